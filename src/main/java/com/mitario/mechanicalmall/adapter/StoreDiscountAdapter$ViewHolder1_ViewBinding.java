/*
 * Links a StoreDiscountAdapter.ViewHolder1 to its DiscountOne view. The constructor finds
 * do_discount in the item view, throwing if it is absent or of another type, and unbind() clears
 * doDiscount so the holder no longer holds the view.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.DiscountOne;

public class StoreDiscountAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private StoreDiscountAdapter.ViewHolder1 target;

  @UiThread
  public StoreDiscountAdapter$ViewHolder1_ViewBinding(StoreDiscountAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.doDiscount = Utils.findRequiredViewAsType(source, R.id.do_discount, "field 'doDiscount'", DiscountOne.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDiscountAdapter.ViewHolder1 target = this.target;
    // unbind() works once; after it target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doDiscount = null;
  }
}
