/*
 * Links a StoreDiscountAdapter.ViewHolder2 to its DiscountTwo view. The constructor finds
 * dt_discount in the item view, throwing if it is absent or of another type, and unbind() clears
 * dtDiscount so the holder no longer holds the view.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.DiscountTwo;

public class StoreDiscountAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private StoreDiscountAdapter.ViewHolder2 target;

  @UiThread
  public StoreDiscountAdapter$ViewHolder2_ViewBinding(StoreDiscountAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.dtDiscount = Utils.findRequiredViewAsType(source, R.id.dt_discount, "field 'dtDiscount'", DiscountTwo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDiscountAdapter.ViewHolder2 target = this.target;
    // unbind() works once; after it target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtDiscount = null;
  }
}
