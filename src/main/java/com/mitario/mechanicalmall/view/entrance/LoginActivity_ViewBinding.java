/*
 * Connects the login activity to its layout by finding the back icon, register link, name and
 * password fields, remember box, forgot-password link and both login buttons by id. It stores each
 * one in the activity's matching field. unbind clears all eight fields and drops the activity
 * reference.
 */
package com.mitario.mechanicalmall.view.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With only the activity given, the window's decor view is the root, so the lookups search
        // the whole screen layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested type, so the
        // layout must hold all eight views.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvGoRegister = Utils.findRequiredViewAsType(source, R.id.tv_go_register, "field 'tvGoRegister'", TextView.class);
        target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
        target.tvGoForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_go_forget_pwd, "field 'tvGoForgetPwd'", TextView.class);
        target.bLogin = Utils.findRequiredViewAsType(source, R.id.b_login, "field 'bLogin'", Button.class);
        target.sLogin = Utils.findRequiredViewAsType(source, R.id.s_login, "field 'sLogin'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because target was set to null the first time; afterwards every
        // bound field of the activity is null and must not be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvGoRegister = null;
        target.etLoginName = null;
        target.etPwd = null;
        target.cbRemember = null;
        target.tvGoForgetPwd = null;
        target.bLogin = null;
        target.sLogin = null;
    }
}
