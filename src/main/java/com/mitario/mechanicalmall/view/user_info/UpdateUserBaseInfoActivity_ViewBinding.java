/*
 * Binds the view fields of UpdateUserBaseInfoActivity to their layout views by id and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. unbind nulls every bound field and may run only once per binding.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.CircleImageView;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class UpdateUserBaseInfoActivity_ViewBinding implements Unbinder {
  private UpdateUserBaseInfoActivity target;

  @UiThread
  public UpdateUserBaseInfoActivity_ViewBinding(UpdateUserBaseInfoActivity target) {
    // The decor view is the window's root, so the activity's content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateUserBaseInfoActivity_ViewBinding(UpdateUserBaseInfoActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and checks its type; a missing view or a wrong type throws,
    // naming the field in the message.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvEmailHint = Utils.findRequiredViewAsType(source, R.id.tv_email_hint, "field 'tvEmailHint'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.bSubmit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'bSubmit'", Button.class);
    target.tvLoginNameHint = Utils.findRequiredViewAsType(source, R.id.tv_login_name_hint, "field 'tvLoginNameHint'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a second unbind hits the check above and throws
    // IllegalStateException.
    UpdateUserBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbinding.
    target.mabActionBar = null;
    target.etLoginName = null;
    target.ivHeadImg = null;
    target.tvPhone = null;
    target.tvPwd = null;
    target.etEmail = null;
    target.tvEmail = null;
    target.tvEmailHint = null;
    target.ivQrCode = null;
    target.bSubmit = null;
    target.tvLoginNameHint = null;
    target.llPhone = null;
    target.llPwd = null;
  }
}
