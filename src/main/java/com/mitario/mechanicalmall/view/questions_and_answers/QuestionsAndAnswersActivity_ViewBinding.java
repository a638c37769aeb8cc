/*
 * Finds seven views of a QuestionsAndAnswersActivity by resource id under a source view and stores
 * each in the matching activity field, then sets those fields back to null on unbind. The
 * one-argument constructor uses the window's decor view as the source, so it only finds the views
 * once the activity's content view has been set. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another type,
 * and names the quoted field in the message.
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

public class QuestionsAndAnswersActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which uses null here to tell a repeated call apart.
   */
  private QuestionsAndAnswersActivity target;

  @UiThread
  public QuestionsAndAnswersActivity_ViewBinding(QuestionsAndAnswersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsAndAnswersActivity_ViewBinding(QuestionsAndAnswersActivity target, View source) {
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
    QuestionsAndAnswersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind throws.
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
