/*
 * Finds the action bar and the two menu and content lists of a ClassifyFragment inside the given
 * root view, assigns them to its fields, and releases them on unbind.
 */
package com.mitario.mechanicalmall.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing or mismatched view stops binding with an error
    // that names the field.
    target.barView = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'barView'", MyActionBarView.class);
    target.left_view = Utils.findRequiredViewAsType(source, R.id.left_view, "field 'left_view'", RecyclerView.class);
    target.right_view = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'right_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the bindings are cleared, a repeated unbind throws.
    this.target = null;

    target.barView = null;
    target.left_view = null;
    target.right_view = null;
  }
}
