/*
 * Binds the discount screen's action bar, search box, ad image, tab strip and pager into the
 * activity's fields. On unbind it sets all five fields to null so the activity no longer holds its
 * views. Lookups start at the window's decor view unless another root is passed.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class MyDiscountActivity_ViewBinding implements Unbinder {
  private MyDiscountActivity target;

  @UiThread
  public MyDiscountActivity_ViewBinding(MyDiscountActivity target) {
    // Needs setContentView to have run first, otherwise the ids are not found under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscountActivity_ViewBinding(MyDiscountActivity target, View source) {
    this.target = target;

    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.etSearchDiscount = Utils.findRequiredViewAsType(source, R.id.et_search_discount, "field 'etSearchDiscount'", EditText.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.tlTabMenu = Utils.findRequiredViewAsType(source, R.id.tl_tab_menu, "field 'tlTabMenu'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the null check above and throws.
    this.target = null;

    target.mabActionBar = null;
    target.etSearchDiscount = null;
    target.ivAd = null;
    target.tlTabMenu = null;
    target.vpContent = null;
  }
}
