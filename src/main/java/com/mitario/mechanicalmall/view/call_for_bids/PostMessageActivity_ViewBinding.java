/*
 * Binds PostMessageActivity's view fields to the views in its layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructors look up each of the twelve ids under
 * a source view, cast each view to its field's type and store the activity in target. unbind nulls
 * the same fields and target, so each instance can be unbound only once.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class PostMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private PostMessageActivity target;

  @UiThread
  public PostMessageActivity_ViewBinding(PostMessageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostMessageActivity_ViewBinding(PostMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not of the given class. A layout change that drops or retypes any of these views
    // therefore breaks binding here.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    target.rbQaa = Utils.findRequiredViewAsType(source, R.id.rb_qaa, "field 'rbQaa'", RadioButton.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvStick'", TextView.class);
    target.cbTrue = Utils.findRequiredViewAsType(source, R.id.cb_true, "field 'cbTrue'", CheckBox.class);
    target.cbFlast = Utils.findRequiredViewAsType(source, R.id.cb_flast, "field 'cbFlast'", CheckBox.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above and throws
    // instead of running twice.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code that touches them
    // after unbind gets a NullPointerException.
    target.mabActionBar = null;
    target.rbMessage = null;
    target.rbQaa = null;
    target.llType = null;
    target.tvStick = null;
    target.cbTrue = null;
    target.cbFlast = null;
    target.tvMoney = null;
    target.etMoney = null;
    target.etTitle = null;
    target.etContent = null;
    target.btSend = null;
  }
}
