/*
 * Fills the view fields of a QAAContentAdapter.ViewHolder from an inflated item row, and later
 * clears them. The constructor does every lookup at once against the source view. unbind then
 * drops the holder reference and sets each field to null. Because of this, binding must come
 * first, and unbind can succeed only once per binding object.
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

public class QAAContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a later unbind
   * call knows the bindings are already cleared.
   */
  private QAAContentAdapter.ViewHolder target;

  @UiThread
  public QAAContentAdapter$ViewHolder_ViewBinding(QAAContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name is used only in the error raised when the id is missing or the view has a
    // different type.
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
    QAAContentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder outlive the row without keeping its views alive through
    // these references.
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
