/*
 * Finds the seven views of a deposit row by resource id and stores them in
 * MyDepositAdapter.ViewHolder fields, then clears them again on unbind. The constructor must run
 * before any field is used, and unbind works only once.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class MyDepositAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which marks the binding as cleared.
   */
  private MyDepositAdapter.ViewHolder target;

  @UiThread
  public MyDepositAdapter$ViewHolder_ViewBinding(MyDepositAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with an exception that names
    // the quoted field.
    target.tvCallForBidsNum = Utils.findRequiredViewAsType(source, R.id.tv_call_for_bids_num, "field 'tvCallForBidsNum'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvOrerTime = Utils.findRequiredViewAsType(source, R.id.tv_orer_time, "field 'tvOrerTime'", TextView.class);
    target.tvCallForBidsStatus = Utils.findRequiredViewAsType(source, R.id.tv_call_for_bids_status, "field 'tvCallForBidsStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIsGet = Utils.findRequiredViewAsType(source, R.id.tv_is_get, "field 'tvIsGet'", TextView.class);
    target.bOneTimesGet = Utils.findRequiredViewAsType(source, R.id.b_one_times_get, "field 'bOneTimesGet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDepositAdapter.ViewHolder target = this.target;
    // Throws if bindings were already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallForBidsNum = null;
    target.tvSendTime = null;
    target.tvOrerTime = null;
    target.tvCallForBidsStatus = null;
    target.tvMoney = null;
    target.tvIsGet = null;
    target.bOneTimesGet = null;
  }
}
