/*
 * Connects a BankScreeingAdapter row holder to its layout for ButterKnife. The constructor finds
 * the TextView with id item inside the row view and stores it in the holder's textView. unbind
 * clears both that field and the stored holder, so a second unbind on the same binder throws.
 */
package com.mitario.businessmanagement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class BankScreeingAdapter$itemViewHolder_ViewBinding implements Unbinder {
  private BankScreeingAdapter.itemViewHolder target;

  @UiThread
  public BankScreeingAdapter$itemViewHolder_ViewBinding(BankScreeingAdapter.itemViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.item, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankScreeingAdapter.itemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
