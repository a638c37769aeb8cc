/*
 * Links ChangeUserPhoneActivity's six annotated view fields, including the custom countdown view,
 * to the views in its layout and later releases them. The constructor finds and casts each view by
 * id under a root view. unbind drops the activity link and nulls every field. A second unbind
 * throws instead of repeating the work.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.GetVerifyCodeView;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class ChangeUserPhoneActivity_ViewBinding implements Unbinder {
  private ChangeUserPhoneActivity target;

  @UiThread
  public ChangeUserPhoneActivity_ViewBinding(ChangeUserPhoneActivity target) {
    // With no root given, the window's decor view is searched, so this must run after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserPhoneActivity_ViewBinding(ChangeUserPhoneActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBarView.class);
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", EditText.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The lookup casts to GetVerifyCodeView, so the layout's tv_get_code element must be that type
    // or this line throws. As with the other lookups, the quoted field name goes into the error.
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", GetVerifyCodeView.class);
    target.bUpdate = Utils.findRequiredViewAsType(source, R.id.b_update, "field 'bUpdate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserPhoneActivity target = this.target;
    // target is cleared first, so any later unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.etOldPhone = null;
    target.etNewPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.bUpdate = null;
  }
}
