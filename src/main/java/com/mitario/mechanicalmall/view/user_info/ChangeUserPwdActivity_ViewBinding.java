/*
 * Links ChangeUserPwdActivity's six annotated view fields to the views in its layout and later
 * releases them. The constructor finds and casts each view by id under a root view. unbind drops
 * the activity link and nulls every field, and it may be called only once.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class ChangeUserPwdActivity_ViewBinding implements Unbinder {
  private ChangeUserPwdActivity target;

  @UiThread
  public ChangeUserPwdActivity_ViewBinding(ChangeUserPwdActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set for the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserPwdActivity_ViewBinding(ChangeUserPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name appears in that error message.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.bUpdate = Utils.findRequiredViewAsType(source, R.id.b_update, "field 'bUpdate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind fail at the check above.
    this.target = null;

    target.mabActionBar = null;
    target.tvPhone = null;
    target.etOldPwd = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.bUpdate = null;
  }
}
