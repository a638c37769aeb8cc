/*
 * Connects the two view fields of a ViewAllCommentsAdapter.ViewHolder to the row's text and
 * clickable container, and clears them once in unbind().
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class ViewAllCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null means it has already been cleared.
   */
  private ViewAllCommentsAdapter.ViewHolder target;

  @UiThread
  public ViewAllCommentsAdapter$ViewHolder_ViewBinding(ViewAllCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when either id is missing from the row or the view has another type.
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllCommentsAdapter.ViewHolder target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLook = null;
    target.llLook = null;
  }
}
