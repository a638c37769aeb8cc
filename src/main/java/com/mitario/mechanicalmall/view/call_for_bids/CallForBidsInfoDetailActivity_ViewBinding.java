/*
 * Binds rl_content and mab_action_bar in CallForBidsInfoDetailActivity to its rlContent and
 * mabActionBar fields, and unbind resets both to null.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class CallForBidsInfoDetailActivity_ViewBinding implements Unbinder {
  private CallForBidsInfoDetailActivity target;

  @UiThread
  public CallForBidsInfoDetailActivity_ViewBinding(CallForBidsInfoDetailActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallForBidsInfoDetailActivity_ViewBinding(CallForBidsInfoDetailActivity target, View source) {
    // The target is kept only so unbind can reach the same fields later.
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallForBidsInfoDetailActivity target = this.target;
    // Unbind works once: the target left null by the first call makes any second call fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.mabActionBar = null;
  }
}
