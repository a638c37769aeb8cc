/*
 * Connects the eleven views of a RecommendVideoAdapter.ViewHolder to their ids in the video card
 * layout, and releases them on unbind. The constructor stores the holder and assigns each field
 * from a required, type-checked lookup in the source view. So a layout missing any of these ids
 * fails when the holder is built, not later when it is bound. unbind takes the holder and clears
 * its own reference, so a second call throws. It then nulls every field to drop the view
 * references.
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

public class RecommendVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendVideoAdapter.ViewHolder target;

  @UiThread
  public RecommendVideoAdapter$ViewHolder_ViewBinding(RecommendVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    // The avatar, name and date views are looked up the same way as the video controls; each one
    // is required.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null first is what makes the check above reject a later unbind.
    this.target = null;

    target.ivVideo = null;
    target.ivLook = null;
    target.tvLook = null;
    target.ivLike = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvDate = null;
    target.rlContent = null;
    target.tvTitle = null;
  }
}
