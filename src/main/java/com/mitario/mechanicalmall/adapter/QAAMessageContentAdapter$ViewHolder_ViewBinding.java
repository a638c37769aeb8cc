/*
 * Connects the twelve view fields of a QAAMessageContentAdapter.ViewHolder to the views in an item
 * layout, and releases them later. The constructor finds each view by its resource id through
 * ButterKnife's Utils.findRequiredViewAsType and stores it in the matching holder field. unbind
 * sets the same fields back to null. The binding keeps its holder until unbind runs, and unbind
 * may run only once.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class QAAMessageContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private QAAMessageContentAdapter.ViewHolder target;

  @UiThread
  public QAAMessageContentAdapter$ViewHolder_ViewBinding(QAAMessageContentAdapter.ViewHolder target,
                                                         View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when source has no view with this id
    // or the view is of another class. Every lookup here is required, so the layout must contain
    // all twelve ids.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.ivTrample = Utils.findRequiredViewAsType(source, R.id.iv_trample, "field 'ivTrample'", ImageView.class);
    target.tvTrample = Utils.findRequiredViewAsType(source, R.id.tv_trample, "field 'tvTrample'", TextView.class);
    target.llTrample = Utils.findRequiredViewAsType(source, R.id.ll_trample, "field 'llTrample'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAMessageContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call stops at the throw above and
    // never touches a holder that was already cleared.
    this.target = null;

    // Nulling each field drops the holder's references to the item's views.
    target.tvContent = null;
    target.ivReport = null;
    target.tvReport = null;
    target.tvLook = null;
    target.ivTrample = null;
    target.tvTrample = null;
    target.llTrample = null;
    target.ivLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.llReport = null;
    target.tvComment = null;
  }
}
