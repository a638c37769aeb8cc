/*
 * Binds the six views of one discount-list row to the matching fields of
 * DiscountListAdapter.ViewHolder, and clears them again later. The constructor fills every field
 * from the row's view tree. unbind may run only once after that, and it drops every reference so
 * that the holder no longer points at the row's views.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class DiscountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and a null value means the bindings were
   * already released.
   */
  private DiscountListAdapter.ViewHolder target;

  @UiThread
  public DiscountListAdapter$ViewHolder_ViewBinding(DiscountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row has no view with that id or the view is of
    // another class, so the layout and the holder's fields must stay in step.
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRestrictClassify = Utils.findRequiredViewAsType(source, R.id.tv_restrict_classify, "field 'tvRestrictClassify'", TextView.class);
    target.tvRestrictPlatform = Utils.findRequiredViewAsType(source, R.id.tv_restrict_platform, "field 'tvRestrictPlatform'", TextView.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call to unbind fails at the check above.
    this.target = null;

    target.cl_bg = null;
    target.tvMoney = null;
    target.tvRestrictClassify = null;
    target.tvRestrictPlatform = null;
    target.tvValidTime = null;
    target.tvPlatform = null;
  }
}
