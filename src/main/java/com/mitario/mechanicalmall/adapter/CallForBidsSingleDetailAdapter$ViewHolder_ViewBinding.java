/*
 * Connects a CallForBidsSingleDetailAdapter.ViewHolder to the nine text views of one bid-detail
 * row, and disconnects it on unbind. Every view is found by resource id in source and checked to
 * be a TextView before it is stored. unbind nulls all nine fields. Because unbind also drops the
 * target reference, a second call throws.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class CallForBidsSingleDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CallForBidsSingleDetailAdapter.ViewHolder target;

  @UiThread
  public CallForBidsSingleDetailAdapter$ViewHolder_ViewBinding(CallForBidsSingleDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if its id is missing from source or is
    // not a TextView, so the row layout must declare all nine ids.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCreditValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_value, "field 'tvCreditValue'", TextView.class);
    target.tvCreditAuth = Utils.findRequiredViewAsType(source, R.id.tv_credit_auth, "field 'tvCreditAuth'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallForBidsSingleDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind detectable and rejected.
    this.target = null;

    target.tvSupplierName = null;
    target.tvProjectNum = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.tvBrandName = null;
    target.tvTime = null;
    target.tvCreditValue = null;
    target.tvCreditAuth = null;
    target.tvGo = null;
  }
}
