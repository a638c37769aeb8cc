/*
 * Binds the activity's button field and sends its debounced clicks to onViewClicked, which takes
 * no view argument because only one view triggers it. unbind reverses this once.
 */
package com.mitario.businessmanagement.view.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mitario.mechanicalmall.R;

public class MerchantSettingActivity_ViewBinding implements Unbinder {
  private MerchantSettingActivity target;

  private View btnView;

  @UiThread
  public MerchantSettingActivity_ViewBinding(MerchantSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantSettingActivity_ViewBinding(MerchantSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", SuperButton.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSettingActivity target = this.target;
    // A second unbind throws here instead of touching btnView, which the first call already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;

    // Removing the listener drops the button's reference back to the activity.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
