/*
 * Generated by ButterKnife for MerchantBankVerifyFragment. The constructor finds each annotated
 * field's view by id in the inflated layout and assigns it, and unbind nulls the fields so the
 * fragment stops referencing destroyed views.
 */
package com.mitario.businessmanagement.view.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mitario.mechanicalmall.R;

public class MerchantBankVerifyFragment_ViewBinding implements Unbinder {
  private MerchantBankVerifyFragment target;

  @UiThread
  public MerchantBankVerifyFragment_ViewBinding(MerchantBankVerifyFragment target, View source) {
    this.target = target;

    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed_1, "field 'ed1'", EditText.class);
    // ed2 is bound as a TextView, matching its field type; findRequiredViewAsType throws if the
    // view is missing or of another type.
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed_2, "field 'ed2'", TextView.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed_3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed_4, "field 'ed4'", EditText.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", SuperButton.class);
    // root takes its id from the com.zhihu.matisse R class, as in the field's annotation.
    target.root = Utils.findRequiredViewAsType(source, com.zhihu.matisse.R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantBankVerifyFragment target = this.target;
    // Unbinding twice throws, since the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.btn1 = null;
    target.root = null;
  }
}
