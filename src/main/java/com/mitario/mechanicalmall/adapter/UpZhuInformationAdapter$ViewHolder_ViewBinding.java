/*
 * Fills every view field of UpZhuInformationAdapter.ViewHolder by looking up its id in the item
 * view and checking its type. unbind() nulls the same fields so the holder stops referencing the
 * row's views.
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

public class UpZhuInformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpZhuInformationAdapter.ViewHolder target;

  @UiThread
  public UpZhuInformationAdapter$ViewHolder_ViewBinding(UpZhuInformationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and each throws if its view is absent or of another type, so one
    // bad id stops binding and leaves the later fields unset.
    target.ivWallpaper = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper, "field 'ivWallpaper'", ImageView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFabsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_fabs_quantity, "field 'tvFabsQuantity'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvAttentionQuantity = Utils.findRequiredViewAsType(source, R.id.tv_attention_quantity, "field 'tvAttentionQuantity'", TextView.class);
    target.NumberVideo = Utils.findRequiredViewAsType(source, R.id.Number_video, "field 'NumberVideo'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpZhuInformationAdapter.ViewHolder target = this.target;
    // Only one unbind() is allowed; target is nulled here so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must cover the same fields the constructor assigns; a field added to the holder needs a line
    // in both places.
    target.ivWallpaper = null;
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvFans = null;
    target.tvFabsQuantity = null;
    target.tvAttention = null;
    target.tvAttentionQuantity = null;
    target.NumberVideo = null;
    target.tvShop = null;
    target.ivReturn = null;
  }
}
