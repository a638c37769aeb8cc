/*
 * Connects the current-location holder of AddressListAdapter to its row view: the constructor
 * finds three views in source, the index text, the location text and the refresh icon, and stores
 * each in the matching holder field, while unbind nulls all three and the stored target.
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

public class AddressListAdapter$ViewHolderLocation_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolderLocation target;

  @UiThread
  public AddressListAdapter$ViewHolderLocation_ViewBinding(AddressListAdapter.ViewHolderLocation target,
      View source) {
    this.target = target;

    // All three ids must be present in the location row's layout, including tv_index_view, which
    // this holder shares with the index row.
    target.tvIndexView = Utils.findRequiredViewAsType(source, R.id.tv_index_view, "field 'tvIndexView'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivRefreshLocation = Utils.findRequiredViewAsType(source, R.id.iv_refresh_location, "field 'ivRefreshLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolderLocation target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexView = null;
    target.tvLocation = null;
    target.ivRefreshLocation = null;
  }
}
