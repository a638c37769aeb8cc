/*
 * Links a StoreDiscountAdapter.ViewHolder3 to its DiscountThree view. The constructor finds
 * dt_discount_three in the item view, throwing if it is absent or of another type, and unbind()
 * clears dtDiscount so the holder no longer holds the view.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.DiscountThree;

public class StoreDiscountAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private StoreDiscountAdapter.ViewHolder3 target;

  @UiThread
  public StoreDiscountAdapter$ViewHolder3_ViewBinding(StoreDiscountAdapter.ViewHolder3 target, View source) {
    this.target = target;

    target.dtDiscount = Utils.findRequiredViewAsType(source, R.id.dt_discount_three, "field 'dtDiscount'", DiscountThree.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDiscountAdapter.ViewHolder3 target = this.target;
    // unbind() works once; after it target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtDiscount = null;
  }
}
