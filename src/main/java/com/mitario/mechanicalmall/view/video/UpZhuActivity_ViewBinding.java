/*
 * Fills an UpZhuActivity's single RecyclerView field from the view with id rv_content, and nulls
 * it on unbind. The one-argument constructor searches the activity's window.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class UpZhuActivity_ViewBinding implements Unbinder {
  private UpZhuActivity target;

  @UiThread
  public UpZhuActivity_ViewBinding(UpZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpZhuActivity_ViewBinding(UpZhuActivity target, View source) {
    this.target = target;

    // The lookup throws if rv_content is absent or is not a RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpZhuActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
