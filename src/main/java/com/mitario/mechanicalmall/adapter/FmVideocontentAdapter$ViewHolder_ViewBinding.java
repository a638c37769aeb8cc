/*
 * Connects the nineteen views of the video-detail layout to the fields of
 * FmVideocontentAdapter.ViewHolder, and disconnects them again. ButterKnife.bind in the holder's
 * constructor creates one instance per row view. Each field is looked up once by id, checked
 * against its declared class and stored on the holder. unbind reverses this: it forgets the holder
 * and sets every field back to null, and it may run only once per binding.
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

public class FmVideocontentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null marks the bindings as already released.
   */
  private FmVideocontentAdapter.ViewHolder target;

  @UiThread
  public FmVideocontentAdapter$ViewHolder_ViewBinding(FmVideocontentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the field, when a required id is missing from the row or the view
    // has another class. The quoted text only feeds that error message.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCointnet = Utils.findRequiredViewAsType(source, R.id.tv_cointnet, "field 'tvCointnet'", TextView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // The like and collect containers are bound as LinearLayout because the adapter puts its click
    // handlers on them, not on the icons or counts.
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.ivTranspond = Utils.findRequiredViewAsType(source, R.id.iv_transpond, "field 'ivTranspond'", ImageView.class);
    target.tvTranspond = Utils.findRequiredViewAsType(source, R.id.tv_transpond, "field 'tvTranspond'", TextView.class);
    target.llTranspond = Utils.findRequiredViewAsType(source, R.id.ll_transpond, "field 'llTranspond'", LinearLayout.class);
    target.rlVideoDescription = Utils.findRequiredViewAsType(source, R.id.rl_video_description, "field 'rlVideoDescription'", RelativeLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmVideocontentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind fails at the check above.
    this.target = null;

    // Releasing each field lets the row's views be collected even while the holder object is still
    // referenced.
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvAttention = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvCointnet = null;
    target.ivLook = null;
    target.tvLook = null;
    target.ivLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.ivTranspond = null;
    target.tvTranspond = null;
    target.llTranspond = null;
    target.rlVideoDescription = null;
    target.llRecommend = null;
  }
}
