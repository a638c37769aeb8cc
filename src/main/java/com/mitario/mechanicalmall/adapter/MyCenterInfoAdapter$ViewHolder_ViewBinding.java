/*
 * Wires a MyCenterInfoAdapter.ViewHolder to the six views of the profile header layout and
 * releases them again. ButterKnife.bind in the holder's constructor reaches this class through its
 * name.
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
import com.mitario.mechanicalmall.custom_view.CircleImageView;

public class MyCenterInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it first, so a later unbind fails its check.
   */
  private MyCenterInfoAdapter.ViewHolder target;

  @UiThread
  public MyCenterInfoAdapter$ViewHolder_ViewBinding(MyCenterInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    // The avatar view in the layout must be a CircleImageView. Any other view type under this id
    // fails the cast and throws.
    target.civHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_head_img, "field 'civHeadImg'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvLevelNum = Utils.findRequiredViewAsType(source, R.id.tv_level_num, "field 'tvLevelNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no view references, so the views must be bound
    // again before the holder is used.
    target.ivSetting = null;
    target.civHeadImg = null;
    target.tvNickName = null;
    target.tvCredit = null;
    target.tvLevel = null;
    target.tvLevelNum = null;
  }
}
