/*
 * Binds the rl_content RecyclerView into GoodsReviewFragment's rlContent and nulls it on unbind.
 * There is only the two-argument constructor, so the caller must supply the fragment's root view.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class GoodsReviewFragment_ViewBinding implements Unbinder {
  private GoodsReviewFragment target;

  @UiThread
  public GoodsReviewFragment_ViewBinding(GoodsReviewFragment target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsReviewFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
  }
}
