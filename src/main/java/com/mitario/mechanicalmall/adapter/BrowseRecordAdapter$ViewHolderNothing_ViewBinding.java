/*
 * Fills the three view fields of a BrowseRecordAdapter.ViewHolderNothing from the empty-list
 * placeholder row, and empties them again on unbind. The hint image, the hint text and the
 * enclosing RelativeLayout are found by id in source and checked for type. After one unbind the
 * target reference is gone, and any further unbind throws.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class BrowseRecordAdapter$ViewHolderNothing_ViewBinding implements Unbinder {
  private BrowseRecordAdapter.ViewHolderNothing target;

  @UiThread
  public BrowseRecordAdapter$ViewHolderNothing_ViewBinding(BrowseRecordAdapter.ViewHolderNothing target,
      View source) {
    this.target = target;

    target.ivHintImg = Utils.findRequiredViewAsType(source, R.id.iv_hint_img, "field 'ivHintImg'", ImageView.class);
    target.tvHintText = Utils.findRequiredViewAsType(source, R.id.tv_hint_text, "field 'tvHintText'", TextView.class);
    // The empty_view id must be a RelativeLayout in the inflated layout, or the cast check throws.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseRecordAdapter.ViewHolderNothing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHintImg = null;
    target.tvHintText = null;
    target.emptyView = null;
  }
}
