/*
 * Links ChangeUserEmailActivity's five annotated view fields to the views in its layout and later
 * releases them. The constructor finds and casts each view by id under a root view. unbind drops
 * the activity link and nulls every field, and it may be called only once.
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
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class ChangeUserEmailActivity_ViewBinding implements Unbinder {
  private ChangeUserEmailActivity target;

  @UiThread
  public ChangeUserEmailActivity_ViewBinding(ChangeUserEmailActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be in place for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserEmailActivity_ViewBinding(ChangeUserEmailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type. The quoted
    // field name appears in that error.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.etOldEmail = Utils.findRequiredViewAsType(source, R.id.et_old_email, "field 'etOldEmail'", EditText.class);
    target.etNewEmail = Utils.findRequiredViewAsType(source, R.id.et_new_email, "field 'etNewEmail'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.bUpdate = Utils.findRequiredViewAsType(source, R.id.b_update, "field 'bUpdate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserEmailActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here rather than
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mabActionBar = null;
    target.etOldEmail = null;
    target.etNewEmail = null;
    target.etPwd = null;
    target.bUpdate = null;
  }
}
