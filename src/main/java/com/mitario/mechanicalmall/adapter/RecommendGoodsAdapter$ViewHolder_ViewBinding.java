/*
 * Binds the six view fields of a RecommendGoodsAdapter.ViewHolder by id, and clears them on
 * unbind. The holder is built for two different item layouts. Because every lookup is required,
 * both layouts must define all six ids with matching view classes, or creating the holder throws.
 * unbind drops the holder reference first and then nulls each field, so it can succeed only once.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class RecommendGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendGoodsAdapter.ViewHolder target;

  @UiThread
  public RecommendGoodsAdapter$ViewHolder_ViewBinding(RecommendGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImgContent = Utils.findRequiredViewAsType(source, R.id.iv_img_content, "field 'ivImgContent'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    // tv_come_in and rl_root are required here as well, unlike in the lower-tile holder's binding.
    target.tvComeIn = Utils.findRequiredViewAsType(source, R.id.tv_come_in, "field 'tvComeIn'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields makes a second unbind throw rather than repeat the work.
    this.target = null;

    target.ivImgContent = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvComeIn = null;
    target.rlRoot = null;
    target.llInfo = null;
  }
}
