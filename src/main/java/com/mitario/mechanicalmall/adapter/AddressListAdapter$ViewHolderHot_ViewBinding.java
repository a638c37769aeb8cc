/*
 * Connects the hot-city holder of AddressListAdapter to its row view: the constructor finds the
 * view with id tfl_tag_flow inside source and stores it in the holder's tflTagFlow as a
 * TagFlowLayout, and unbind nulls that field and the stored target.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddressListAdapter$ViewHolderHot_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolderHot target;

  @UiThread
  public AddressListAdapter$ViewHolderHot_ViewBinding(AddressListAdapter.ViewHolderHot target,
      View source) {
    this.target = target;

    target.tflTagFlow = Utils.findRequiredViewAsType(source, R.id.tfl_tag_flow, "field 'tflTagFlow'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolderHot target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflTagFlow = null;
  }
}
