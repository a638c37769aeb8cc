/*
 * Binds each view field of a MessageContentAdapter.ViewHolder to the child view with the matching
 * id inside a source view, and later clears those fields again. The constructor fills eleven
 * fields through Utils.findRequiredViewAsType, which throws if an id is absent or the view has
 * another type. unbind nulls the same eleven fields and drops the stored holder, so it can succeed
 * only once per binding.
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

public class MessageContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null means the bindings have already been cleared.
   */
  private MessageContentAdapter.ViewHolder target;

  @UiThread
  public MessageContentAdapter$ViewHolder_ViewBinding(MessageContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the view is missing or of the
    // wrong class.
    target.ivMessageContent = Utils.findRequiredViewAsType(source, R.id.iv_message_content, "field 'ivMessageContent'", ImageView.class);
    target.tvMessageContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_content_title, "field 'tvMessageContentTitle'", TextView.class);
    target.tvStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvStick'", TextView.class);
    target.tvMessageContentName = Utils.findRequiredViewAsType(source, R.id.tv_message_content_name, "field 'tvMessageContentName'", TextView.class);
    target.tvMessageContentTime = Utils.findRequiredViewAsType(source, R.id.tv_message_content_time, "field 'tvMessageContentTime'", TextView.class);
    target.tvMessageContentLook = Utils.findRequiredViewAsType(source, R.id.tv_message_content_look, "field 'tvMessageContentLook'", TextView.class);
    target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    target.ivMessageContentLike = Utils.findRequiredViewAsType(source, R.id.iv_message_content_like, "field 'ivMessageContentLike'", ImageView.class);
    target.tvMessageContentLike = Utils.findRequiredViewAsType(source, R.id.tv_message_content_like, "field 'tvMessageContentLike'", TextView.class);
    target.llMessageContentLike = Utils.findRequiredViewAsType(source, R.id.ll_message_content_like, "field 'llMessageContentLike'", LinearLayout.class);
    target.rlMessageContent = Utils.findRequiredViewAsType(source, R.id.rl_message_content, "field 'rlMessageContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageContentAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind call hits the guard above.
    this.target = null;

    target.ivMessageContent = null;
    target.tvMessageContentTitle = null;
    target.tvStick = null;
    target.tvMessageContentName = null;
    target.tvMessageContentTime = null;
    target.tvMessageContentLook = null;
    target.llLook = null;
    target.ivMessageContentLike = null;
    target.tvMessageContentLike = null;
    target.llMessageContentLike = null;
    target.rlMessageContent = null;
  }
}
