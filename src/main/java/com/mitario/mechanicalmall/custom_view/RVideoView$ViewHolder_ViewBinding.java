/*
 * Binds each view field of an RVideoView.ViewHolder to the child of a source view that has the
 * matching resource id, and clears those fields again on unbind. The constructor does all fourteen
 * lookups at once, so a layout that lacks any of the ids fails when the holder is built rather
 * than later. unbind then nulls the same fields and can succeed only once per binding.
 */
package com.mitario.mechanicalmall.custom_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talratec.videoplayer2.ui.VideoPlayerView;
import com.mitario.mechanicalmall.R;

public class RVideoView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which marks the binding as used up.
   */
  private RVideoView.ViewHolder target;

  @UiThread
  public RVideoView$ViewHolder_ViewBinding(RVideoView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error. The layout and the holder must therefore
    // agree on both the id and the type.
    target.ivViewCover = Utils.findRequiredViewAsType(source, R.id.iv_video_conver, "field 'ivViewCover'", ImageView.class);
    target.vpvVideoView = Utils.findRequiredViewAsType(source, R.id.vpv_video_view, "field 'vpvVideoView'", VideoPlayerView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.ivMenuImg = Utils.findRequiredViewAsType(source, R.id.iv_menu_img, "field 'ivMenuImg'", ImageView.class);
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
    target.ivPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    target.clControl = Utils.findRequiredViewAsType(source, R.id.cl_control, "field 'clControl'", ConstraintLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVideoView.ViewHolder target = this.target;
    // A second call to unbind ends here, because the first call nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer keeps the holder reachable.
    this.target = null;

    // Nulling every field drops the holder's references to the inflated views.
    target.ivViewCover = null;
    target.vpvVideoView = null;
    target.ivExit = null;
    target.tvVideoTitle = null;
    target.ivMenuImg = null;
    target.llTopBar = null;
    target.ivPlayPause = null;
    target.tvPlayTime = null;
    target.sbProgress = null;
    target.tvTotalTime = null;
    target.ivFullScreen = null;
    target.llBottomBar = null;
    target.clControl = null;
    target.ivPlay = null;
  }
}
