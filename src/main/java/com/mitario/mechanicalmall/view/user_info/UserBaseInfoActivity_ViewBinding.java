/*
 * Binds the views of the user base-info screen onto fields of its activity and clears them again.
 * A constructor looks up each view by id in a source view, by default the window's decor view, and
 * assigns it to the matching field. unbind then nulls those same fields and forgets the activity.
 * Because of this, the binding must be created after the layout is set, and it can be unbound only
 * once.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class UserBaseInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which is how a second unbind is detected.
     */
    private UserBaseInfoActivity target;

    @UiThread
    public UserBaseInfoActivity_ViewBinding(UserBaseInfoActivity target) {
        // Uses the whole window as the search root, so every id below must exist somewhere in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBaseInfoActivity_ViewBinding(UserBaseInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found or the view is not of the given class, and the
        // quoted text names the field in that error. Only views are assigned here; no listeners
        // are attached.
        target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
        target.civHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_head_img, "field 'civHeadImg'", ImageView.class);
        target.tvUserPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_num, "field 'tvUserPhoneNum'", TextView.class);
        target.llBaseInfoUpdate = Utils.findRequiredViewAsType(source, R.id.ll_base_info_update, "field 'llBaseInfoUpdate'", LinearLayout.class);
        target.llChangePwd = Utils.findRequiredViewAsType(source, R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
        target.llChangeEmail = Utils.findRequiredViewAsType(source, R.id.ll_change_email, "field 'llChangeEmail'", LinearLayout.class);
        target.llAttestation = Utils.findRequiredViewAsType(source, R.id.ll_attestation, "field 'llAttestation'", LinearLayout.class);
        target.llComPlain = Utils.findRequiredViewAsType(source, R.id.ll_complain, "field 'llComPlain'", LinearLayout.class);
        target.llAddressManage = Utils.findRequiredViewAsType(source, R.id.ll_address_manage, "field 'llAddressManage'", LinearLayout.class);
        target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
        target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.llChangePhone = Utils.findRequiredViewAsType(source, R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBaseInfoActivity target = this.target;
        // A second call to unbind is rejected with an exception rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity object outlives
        // them.
        target.mabActionBar = null;
        target.civHeadImg = null;
        target.tvUserPhoneNum = null;
        target.llBaseInfoUpdate = null;
        target.llChangePwd = null;
        target.llChangeEmail = null;
        target.llAttestation = null;
        target.llComPlain = null;
        target.llAddressManage = null;
        target.llInvoice = null;
        target.tvLoginName = null;
        target.ivQrCode = null;
        target.llChangePhone = null;
    }
}
