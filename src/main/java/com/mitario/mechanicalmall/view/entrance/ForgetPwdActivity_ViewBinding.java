/*
 * Connects the password reset activity to its layout by finding the phone, code, two password
 * fields, submit button, code view and action bar by id. It stores each one in the activity's
 * matching field. unbind clears all seven fields and drops the activity reference.
 */
package com.mitario.mechanicalmall.view.entrance;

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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // With only the activity given, the window's decor view is the root, so the lookups search
        // the whole screen layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested type, so the
        // layout must hold all seven views.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
        target.bSubmit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'bSubmit'", Button.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", GetVerifyCodeView.class);
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A second unbind throws, because target was set to null the first time; afterwards the
        // activity's view fields are all null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etCode = null;
        target.etPwd = null;
        target.etPwd2 = null;
        target.bSubmit = null;
        target.tvGetCode = null;
        target.actionBar = null;
    }
}
