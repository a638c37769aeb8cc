/*
 * Binds the text and image views of the empty-cart placeholder row to its holder and nulls them on
 * unbind. The holder's ButterKnife.bind call creates this binding over the view inflated from
 * item_nothing.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class SimpleShoppingCarAdapter$ViewHolderNothing_ViewBinding implements Unbinder {
  private SimpleShoppingCarAdapter.ViewHolderNothing target;

  @UiThread
  public SimpleShoppingCarAdapter$ViewHolderNothing_ViewBinding(
      SimpleShoppingCarAdapter.ViewHolderNothing target, View source) {
    this.target = target;

    // Both ids must exist under source, or construction throws IllegalStateException naming the
    // field.
    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleShoppingCarAdapter.ViewHolderNothing target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView33 = null;
    target.imageView3 = null;
  }
}
