/*
 * Binds the store-level select-all checkbox of a cart header row, inflated from
 * item_shopping_car_head, to its holder, and releases it on unbind.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class SimpleShoppingCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleShoppingCarAdapter.ViewHolder target;

  @UiThread
  public SimpleShoppingCarAdapter$ViewHolder_ViewBinding(SimpleShoppingCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a non-CheckBox view here throws when the holder is built.
    target.cbCheckedStoreAll = Utils.findRequiredViewAsType(source, R.id.cb_checked_store_all, "field 'cbCheckedStoreAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleShoppingCarAdapter.ViewHolder target = this.target;
    // After the first unbind, target stays null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheckedStoreAll = null;
  }
}
