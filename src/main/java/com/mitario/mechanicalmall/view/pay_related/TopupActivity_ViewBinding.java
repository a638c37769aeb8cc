/*
 * Assigns each of TopupActivity's fifteen @BindView fields from the view with the matching id
 * under a root view, and sets all of them back to null in unbind. Buttons, radio buttons, radio
 * groups, the action bar and the amount label are all looked up the same way.
 */
package com.mitario.mechanicalmall.view.pay_related;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class TopupActivity_ViewBinding implements Unbinder {
  private TopupActivity target;

  @UiThread
  public TopupActivity_ViewBinding(TopupActivity target) {
    // The decor view is used as the root, so this constructor must run after the activity's
    // content view is set, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopupActivity_ViewBinding(TopupActivity target, View source) {
    // target is stored first so unbind can reach the activity later. Each lookup below throws,
    // naming its field, if the id is missing or the view's type differs, and that stops the
    // remaining assignments.
    this.target = target;

    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.rb500 = Utils.findRequiredViewAsType(source, R.id.rb_500, "field 'rb500'", RadioButton.class);
    target.rb1000 = Utils.findRequiredViewAsType(source, R.id.rb_1000, "field 'rb1000'", RadioButton.class);
    target.rb3000 = Utils.findRequiredViewAsType(source, R.id.rb_3000, "field 'rb3000'", RadioButton.class);
    // The RadioGroup for a row is bound as its own field, apart from the radio buttons inside it.
    target.rgRow1 = Utils.findRequiredViewAsType(source, R.id.rg_row_1, "field 'rgRow1'", RadioGroup.class);
    target.rb5000 = Utils.findRequiredViewAsType(source, R.id.rb_5000, "field 'rb5000'", RadioButton.class);
    target.rb8000 = Utils.findRequiredViewAsType(source, R.id.rb_8000, "field 'rb8000'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.rgRow2 = Utils.findRequiredViewAsType(source, R.id.rg_row_2, "field 'rgRow2'", RadioGroup.class);
    target.tvSelectedMoney = Utils.findRequiredViewAsType(source, R.id.tv_selected_money, "field 'tvSelectedMoney'", TextView.class);
    target.rbOnlinePay = Utils.findRequiredViewAsType(source, R.id.rb_online_pay, "field 'rbOnlinePay'", RadioButton.class);
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_ali_pay, "field 'rbAliPay'", RadioButton.class);
    target.rbWechatPay = Utils.findRequiredViewAsType(source, R.id.rb_wechat_pay, "field 'rbWechatPay'", RadioButton.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.bTopUp = Utils.findRequiredViewAsType(source, R.id.b_top_up, "field 'bTopUp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopupActivity target = this.target;
    // Guards against a second unbind, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to these views. After this, any use of
    // the fields in TopupActivity sees null.
    target.mabActionBar = null;
    target.rb500 = null;
    target.rb1000 = null;
    target.rb3000 = null;
    target.rgRow1 = null;
    target.rb5000 = null;
    target.rb8000 = null;
    target.rbOther = null;
    target.rgRow2 = null;
    target.tvSelectedMoney = null;
    target.rbOnlinePay = null;
    target.rbAliPay = null;
    target.rbWechatPay = null;
    target.rgPayType = null;
    target.bTopUp = null;
  }
}
