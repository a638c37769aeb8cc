/*
 * Connects StoreAllGoodsFragment's single RecyclerView field to the fragment's root view and
 * clears it on unbind. A second unbind throws IllegalStateException, and a missing or wrongly
 * typed rl_content view makes the constructor throw.
 */
package com.mitario.mechanicalmall.view.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class StoreAllGoodsFragment_ViewBinding implements Unbinder {
  private StoreAllGoodsFragment target;

  @UiThread
  public StoreAllGoodsFragment_ViewBinding(StoreAllGoodsFragment target, View source) {
    this.target = target;

    target.contents = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'contents'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAllGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contents = null;
  }
}
