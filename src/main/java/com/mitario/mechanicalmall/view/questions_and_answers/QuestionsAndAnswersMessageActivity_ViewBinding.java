/*
 * Binds the same seven ids as the questions-and-answers binding, but into a
 * QuestionsAndAnswersMessageActivity: each view is fetched under the source view, cast to its
 * declared type and written into the activity's field. Called with only the activity, it searches
 * the decor view of the activity's window, which holds these views only after setContentView. A
 * missing id or a wrong view type makes findRequiredViewAsType throw, with the quoted field name
 * in its message. After unbind the activity holds no references to these views.
 */
package com.mitario.mechanicalmall.view.questions_and_answers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class QuestionsAndAnswersMessageActivity_ViewBinding implements Unbinder {
  private QuestionsAndAnswersMessageActivity target;

  @UiThread
  public QuestionsAndAnswersMessageActivity_ViewBinding(QuestionsAndAnswersMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsAndAnswersMessageActivity_ViewBinding(QuestionsAndAnswersMessageActivity target,
      View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTranspond = Utils.findRequiredViewAsType(source, R.id.iv_transpond, "field 'ivTranspond'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
    target.llComments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after the shared reference
    // is nulled; a second call finds null and throws.
    QuestionsAndAnswersMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.ivTranspond = null;
    target.rvContent = null;
    target.etComments = null;
    target.btSend = null;
    target.llComments = null;
  }
}
