/*
 * Finds the four header views of a QAAMessagetopAdapter.ViewHolder by resource id and stores them
 * in the holder. unbind clears them again and throws if it is called a second time.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.CircleImageView;

public class QAAMessagetopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QAAMessagetopAdapter.ViewHolder target;

  @UiThread
  public QAAMessagetopAdapter$ViewHolder_ViewBinding(QAAMessagetopAdapter.ViewHolder target,
                                                     View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view with id iv_head_portrait must be the app's CircleImageView, or the lookup fails.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAMessagetopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, which makes any later unbind call throw.
    this.target = null;

    target.tvTitle = null;
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
