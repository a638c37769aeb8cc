/*
 * Fills the empty-cart holder's text and image fields from its layout and clears them again on
 * unbind. Each view is looked up by id and required type in the source view. unbind drops the
 * stored target first, so calling it twice throws instead of clearing twice.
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

public class ShoppingCarAdapter$ViewHolderNothing_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.ViewHolderNothing target;

  @UiThread
  public ShoppingCarAdapter$ViewHolderNothing_ViewBinding(ShoppingCarAdapter.ViewHolderNothing target,
      View source) {
    this.target = target;

    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.ViewHolderNothing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView33 = null;
    target.imageView3 = null;
  }
}
