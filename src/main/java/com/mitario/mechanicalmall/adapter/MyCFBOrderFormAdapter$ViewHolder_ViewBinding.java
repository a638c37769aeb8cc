/*
 * Connects a MyCFBOrderFormAdapter.ViewHolder to the ten TextViews of one item_my_cfb_order_form
 * row. The constructor resolves each id in the given row view, checks its type and stores it in
 * the holder's field. unbind clears the same fields and drops the holder reference. The two calls
 * run as a pair per holder, and a second unbind throws because the reference is already gone.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class MyCFBOrderFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null check in unbind relies on that.
   */
  private MyCFBOrderFormAdapter.ViewHolder target;

  /**
   * Every id is required. A missing id, or a view at that id that is not a TextView, raises an
   * exception here with the quoted field name in its message.
   */
  @UiThread
  public MyCFBOrderFormAdapter$ViewHolder_ViewBinding(MyCFBOrderFormAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvDeliverGoods = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods, "field 'tvDeliverGoods'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTenderPrice = Utils.findRequiredViewAsType(source, R.id.tv_tender_price, "field 'tvTenderPrice'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSignFor = Utils.findRequiredViewAsType(source, R.id.tv_sign_for, "field 'tvSignFor'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvRemindDelivery = Utils.findRequiredViewAsType(source, R.id.tv_remind_delivery, "field 'tvRemindDelivery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCFBOrderFormAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be released while the holder object itself lives
    // on.
    target.tvId = null;
    target.tvDeliverGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvTenderPrice = null;
    target.tvPaymentStatus = null;
    target.tvName = null;
    target.tvSignFor = null;
    target.tvLogistics = null;
    target.tvRemindDelivery = null;
  }
}
