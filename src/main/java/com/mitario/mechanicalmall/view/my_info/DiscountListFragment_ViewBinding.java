/*
 * Binds a fragment's views by resource id: the constructor finds three radio buttons, their radio
 * group and a RecyclerView under the given root and writes them into the fragment's
 * package-visible fields, and unbind sets them back to null. The stored target also marks whether
 * unbind has run, so a second call fails.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class DiscountListFragment_ViewBinding implements Unbinder {
  private DiscountListFragment target;

  @UiThread
  public DiscountListFragment_ViewBinding(DiscountListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another class; the
    // quoted text names the field in that error.
    target.rbUsed = Utils.findRequiredViewAsType(source, R.id.rb_used, "field 'rbUsed'", RadioButton.class);
    target.rbUsable = Utils.findRequiredViewAsType(source, R.id.rb_usable, "field 'rbUsable'", RadioButton.class);
    target.rbPast = Utils.findRequiredViewAsType(source, R.id.rb_past, "field 'rbPast'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rgMenu'", RadioGroup.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbUsed = null;
    target.rbUsable = null;
    target.rbPast = null;
    target.rgMenu = null;
    target.rlContent = null;
  }
}
