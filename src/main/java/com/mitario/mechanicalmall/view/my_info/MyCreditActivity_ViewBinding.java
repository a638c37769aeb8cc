/*
 * Binds the credit screen's action bar, credit gauge and spider chart from the layout into the
 * activity's fields, and sets them to null on unbind. The one-argument constructor searches the
 * activity's decor view. The two-argument one accepts any root view that contains those ids.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.plate.CreditCheckView;
import com.rentania.plate.SpiderChartView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class MyCreditActivity_ViewBinding implements Unbinder {
  private MyCreditActivity target;

  @UiThread
  public MyCreditActivity_ViewBinding(MyCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreditActivity_ViewBinding(MyCreditActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has another type.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.ccvCredit = Utils.findRequiredViewAsType(source, R.id.ccv_credit, "field 'ccvCredit'", CreditCheckView.class);
    target.scvSpider = Utils.findRequiredViewAsType(source, R.id.scv_spider, "field 'scvSpider'", SpiderChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreditActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mabActionBar = null;
    target.ccvCredit = null;
    target.scvSpider = null;
  }
}
