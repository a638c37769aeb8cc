/*
 * Fills the six view fields of BottomMenuBarView.ViewHolder from a root view by resource id, and
 * clears them again on unbind. Each lookup fails at once when the id is absent or the view has a
 * different type, and the error text names the field. unbind may run only once, because the first
 * call drops the target.
 */
package com.mitario.mechanicalmall.custom_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class BottomMenuBarView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as cleared.
   */
  private BottomMenuBarView.ViewHolder target;

  @UiThread
  public BottomMenuBarView$ViewHolder_ViewBinding(BottomMenuBarView.ViewHolder target, View source) {
    this.target = target;

    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbClassify = Utils.findRequiredViewAsType(source, R.id.rb_classify, "field 'rbClassify'", RadioButton.class);
    target.rbShoppingCar = Utils.findRequiredViewAsType(source, R.id.rb_shopping_car, "field 'rbShoppingCar'", RadioButton.class);
    target.rbMe = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rbMe'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rgMenu'", RadioGroup.class);
    target.ivInfoPanel = Utils.findRequiredViewAsType(source, R.id.iv_info_panel, "field 'ivInfoPanel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomMenuBarView.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHome = null;
    target.rbClassify = null;
    target.rbShoppingCar = null;
    target.rbMe = null;
    target.rgMenu = null;
    target.ivInfoPanel = null;
  }
}
