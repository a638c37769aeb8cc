/*
 * Connects a MessageQaaContentAdapter.ViewHolder to the views inside one inflated
 * message_qaa_content row. The constructor looks up each of the twenty-one ids in the source view,
 * casts each view to its declared widget type and stores it in the matching holder field. unbind
 * later clears those same fields. Between the two calls, binding code can rely on every field
 * being filled.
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

public class MessageQaaContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder so unbind can reach the same fields later. A null value marks bindings that
   * are already cleared.
   */
  private MessageQaaContentAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another class. The
   * quoted field text only names the field in that failure message, so a layout change shows up
   * here rather than as a later null access.
   */
  @UiThread
  public MessageQaaContentAdapter$ViewHolder_ViewBinding(MessageQaaContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMessageContent = Utils.findRequiredViewAsType(source, R.id.iv_message_content, "field 'ivMessageContent'", ImageView.class);
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.iv_gold, "field 'ivGold'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMessageContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_content_title, "field 'tvMessageContentTitle'", TextView.class);
    target.tvStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvStick'", TextView.class);
    target.tvMessageContentName = Utils.findRequiredViewAsType(source, R.id.tv_message_content_name, "field 'tvMessageContentName'", TextView.class);
    target.tvMessageContentTime = Utils.findRequiredViewAsType(source, R.id.tv_message_content_time, "field 'tvMessageContentTime'", TextView.class);
    target.ivTrample = Utils.findRequiredViewAsType(source, R.id.iv_trample, "field 'ivTrample'", ImageView.class);
    target.tvTrample = Utils.findRequiredViewAsType(source, R.id.tv_trample, "field 'tvTrample'", TextView.class);
    target.llTrample = Utils.findRequiredViewAsType(source, R.id.ll_trample, "field 'llTrample'", LinearLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvMessageContentLook = Utils.findRequiredViewAsType(source, R.id.tv_message_content_look, "field 'tvMessageContentLook'", TextView.class);
    target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    target.ivMessageContentLike = Utils.findRequiredViewAsType(source, R.id.iv_message_content_like, "field 'ivMessageContentLike'", ImageView.class);
    target.tvLikeleft = Utils.findRequiredViewAsType(source, R.id.tv_likeleft, "field 'tvLikeleft'", TextView.class);
    target.tvMessageContentLike = Utils.findRequiredViewAsType(source, R.id.tv_message_content_like, "field 'tvMessageContentLike'", TextView.class);
    target.tvLikeright = Utils.findRequiredViewAsType(source, R.id.tv_likeright, "field 'tvLikeright'", TextView.class);
    target.llMessageContentLike = Utils.findRequiredViewAsType(source, R.id.ll_message_content_like, "field 'llMessageContentLike'", LinearLayout.class);
    target.rlMessageContent = Utils.findRequiredViewAsType(source, R.id.rl_message_content, "field 'rlMessageContent'", RelativeLayout.class);
  }

  /**
   * Takes the target out and nulls the field before clearing any views. A second call therefore
   * hits the null check and throws instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageQaaContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference, so the holder no longer keeps the row's views reachable after
    // unbinding.
    target.ivMessageContent = null;
    target.ivGold = null;
    target.tvMoney = null;
    target.tvMessageContentTitle = null;
    target.tvStick = null;
    target.tvMessageContentName = null;
    target.tvMessageContentTime = null;
    target.ivTrample = null;
    target.tvTrample = null;
    target.llTrample = null;
    target.ivComment = null;
    target.tvComment = null;
    target.llComment = null;
    target.tvMessageContentLook = null;
    target.llLook = null;
    target.ivMessageContentLike = null;
    target.tvLikeleft = null;
    target.tvMessageContentLike = null;
    target.tvLikeright = null;
    target.llMessageContentLike = null;
    target.rlMessageContent = null;
  }
}
