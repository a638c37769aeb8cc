/*
 * Binds the order-summary holder's thirteen views by looking each one up by resource id in the
 * holder's root view and storing it into the matching holder field. unbind then clears every field
 * and the stored target, and can be called only once.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class MyCenterOrderInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null once unbind has run, which is how a second unbind is
   * detected.
   */
  private MyCenterOrderInfoAdapter.ViewHolder target;

  @UiThread
  public MyCenterOrderInfoAdapter$ViewHolder_ViewBinding(MyCenterOrderInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // is not of the given class; the quoted field name is used in that error message.
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    target.tvAllOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_all_order_num, "field 'tvAllOrderNum'", TextView.class);
    target.rlAllOrder = Utils.findRequiredViewAsType(source, R.id.rl_all_order, "field 'rlAllOrder'", RelativeLayout.class);
    target.tvNoParOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_no_par_order_num, "field 'tvNoParOrderNum'", TextView.class);
    target.rlNoPay = Utils.findRequiredViewAsType(source, R.id.rl_no_pay, "field 'rlNoPay'", RelativeLayout.class);
    target.tvNoSendNum = Utils.findRequiredViewAsType(source, R.id.tv_no_send_num, "field 'tvNoSendNum'", TextView.class);
    target.rlNoSend = Utils.findRequiredViewAsType(source, R.id.rl_no_send, "field 'rlNoSend'", RelativeLayout.class);
    target.tvNoReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_no_receive_num, "field 'tvNoReceiveNum'", TextView.class);
    target.rlNoReceive = Utils.findRequiredViewAsType(source, R.id.rl_no_receive, "field 'rlNoReceive'", RelativeLayout.class);
    target.tvNoReviewNum = Utils.findRequiredViewAsType(source, R.id.tv_no_review_num, "field 'tvNoReviewNum'", TextView.class);
    target.rlNoReview = Utils.findRequiredViewAsType(source, R.id.rl_no_review, "field 'rlNoReview'", RelativeLayout.class);
    target.tvChangeGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_change_goods_num, "field 'tvChangeGoodsNum'", TextView.class);
    target.rlChangeGoods = Utils.findRequiredViewAsType(source, R.id.rl_change_goods, "field 'rlChangeGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterOrderInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer references the
    // holder even while the fields are being reset.
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views, so no view is
    // reached through a holder that outlives its layout.
    target.llMyOrder = null;
    target.tvAllOrderNum = null;
    target.rlAllOrder = null;
    target.tvNoParOrderNum = null;
    target.rlNoPay = null;
    target.tvNoSendNum = null;
    target.rlNoSend = null;
    target.tvNoReceiveNum = null;
    target.rlNoReceive = null;
    target.tvNoReviewNum = null;
    target.rlNoReview = null;
    target.tvChangeGoodsNum = null;
    target.rlChangeGoods = null;
  }
}
