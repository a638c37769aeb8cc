/*
 * Binds VideoActivity's five annotated view fields from a view tree and clears them again on
 * unbind. Built with only the activity, it looks the views up in the window's decor view.
 * rvContentTop and sp_top are not bound here because initView finds them in the header. unbind
 * nulls the fields and refuses a second call.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mitario.mechanicalmall.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the string names the
    // field in that error.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.sp_pe = Utils.findRequiredViewAsType(source, R.id.sp_pe, "field 'sp_pe'", SuperTextView.class);
    target.sp_sb = Utils.findRequiredViewAsType(source, R.id.sp_sb, "field 'sp_sb'", SuperTextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // target is nulled right after this check, so any repeated unbind reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.rvContent = null;
    target.sp_pe = null;
    target.sp_sb = null;
    target.smartRefreshLayout = null;
  }
}
