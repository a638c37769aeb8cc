/*
 * Puts GoodsContrastActivity's action bar and its rv_content RecyclerView into fields by id, and
 * unbind sets both back to null.
 */
package com.mitario.mechanicalmall.view.goods_contrast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class GoodsContrastActivity_ViewBinding implements Unbinder {
  private GoodsContrastActivity target;

  @UiThread
  public GoodsContrastActivity_ViewBinding(GoodsContrastActivity target) {
    // The decor view is the root searched, so the activity's content must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsContrastActivity_ViewBinding(GoodsContrastActivity target, View source) {
    this.target = target;

    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    // A lookup that finds no view, or a view of another class, throws instead of assigning.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsContrastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind again throws.
    this.target = null;

    target.mabActionBar = null;
    target.rvContent = null;
  }
}
