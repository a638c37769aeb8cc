/*
 * Connects the index holder of AddressListAdapter to its row view: the constructor looks up
 * tv_index_view in source and stores it as a TextView in tvIndexView, and unbind clears both that
 * field and the stored target.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class AddressListAdapter$ViewHolderIndex_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolderIndex target;

  @UiThread
  public AddressListAdapter$ViewHolderIndex_ViewBinding(AddressListAdapter.ViewHolderIndex target,
      View source) {
    this.target = target;

    target.tvIndexView = Utils.findRequiredViewAsType(source, R.id.tv_index_view, "field 'tvIndexView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolderIndex target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexView = null;
  }
}
