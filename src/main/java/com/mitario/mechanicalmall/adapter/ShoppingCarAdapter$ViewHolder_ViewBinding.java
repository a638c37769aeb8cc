/*
 * Binds the shop header holder's single checkbox from its layout by id and type. unbind clears
 * that field after nulling the stored target, and throws if it was already cleared.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class ShoppingCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.ViewHolder target;

  @UiThread
  public ShoppingCarAdapter$ViewHolder_ViewBinding(ShoppingCarAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view with this id fails here, with the field name in the message.
    target.cbCheckedStoreAll = Utils.findRequiredViewAsType(source, R.id.cb_checked_store_all, "field 'cbCheckedStoreAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheckedStoreAll = null;
  }
}
