/*
 * Connects AllVideoAdapter.ViewHolder to an inflated video row: the constructor looks up twelve
 * views in source by id and stores each, with its stated class, in the matching holder field, and
 * unbind nulls every one of them together with the stored target, so the holder keeps no view
 * references afterwards.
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

public class AllVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllVideoAdapter.ViewHolder target;

  @UiThread
  public AllVideoAdapter$ViewHolder_ViewBinding(AllVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id present in source and the view to be of the given class; the quoted
    // field name labels the error raised when either does not hold.
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // rl_content must be a RelativeLayout; AllVideoAdapter makes this whole area clickable.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllVideoAdapter.ViewHolder target = this.target;
    // target serves as the bound marker: reading and clearing it before the fields makes a second
    // unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedal = null;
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
