/*
 * Attaches the four views of a RecommenFirstAdapter.ViewHolder from its item layout, and detaches
 * them on unbind. The constructor looks up each view by id in the source view and casts it to the
 * expected type. unbind nulls the same fields and drops the holder reference.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.mitario.mechanicalmall.R;

public class RecommenFirstAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommenFirstAdapter.ViewHolder target;

  @UiThread
  public RecommenFirstAdapter$ViewHolder_ViewBinding(RecommenFirstAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated view class, otherwise it throws with
    // the quoted field name in the message.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzvdStd'", JzvdStd.class);
    target.video_details = Utils.findRequiredViewAsType(source, R.id.tv_come_in, "field 'video_details'", TextView.class);
    target.shoping_details1 = Utils.findRequiredViewAsType(source, R.id.to_details1, "field 'shoping_details1'", TextView.class);
    target.shoping_details2 = Utils.findRequiredViewAsType(source, R.id.to_details2, "field 'shoping_details2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommenFirstAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any second unbind fail the check
    // above.
    this.target = null;

    target.jzvdStd = null;
    target.video_details = null;
    target.shoping_details1 = null;
    target.shoping_details2 = null;
  }
}
