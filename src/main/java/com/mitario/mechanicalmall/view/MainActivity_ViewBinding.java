/*
 * Looks up the bottom menu bar by id when constructed and stores it in a MainActivity field, then
 * clears that field on unbind. The one-argument constructor searches the activity's whole window
 * through its decor view.
 */
package com.mitario.mechanicalmall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.BottomMenuBarView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bmbMenu = Utils.findRequiredViewAsType(source, R.id.bmb_menu, "field 'bmbMenu'", BottomMenuBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmbMenu = null;
  }
}
