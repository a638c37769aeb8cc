/*
 * Connects CompanyAttestationFragment's annotated fields to views found under a given root view,
 * and clears them again on unbind. The constructor fills all seventeen fields in one pass. unbind
 * nulls the same seventeen fields and can run only once per instance.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class CompanyAttestationFragment_ViewBinding implements Unbinder {
  private CompanyAttestationFragment target;

  /**
   * Each lookup finds the view by id under source, casts it to the listed class and assigns it to
   * the fragment's package-private field. A missing id or a wrong view class makes the lookup
   * throw, and the quoted field name appears in that error.
   */
  @UiThread
  public CompanyAttestationFragment_ViewBinding(CompanyAttestationFragment target, View source) {
    this.target = target;

    target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'etCreditCode'", EditText.class);
    target.ivBusinessImg = Utils.findRequiredViewAsType(source, R.id.iv_business_img, "field 'ivBusinessImg'", ImageView.class);
    target.etCompanyNum = Utils.findRequiredViewAsType(source, R.id.et_company_num, "field 'etCompanyNum'", EditText.class);
    target.etCompanyBank = Utils.findRequiredViewAsType(source, R.id.et_company_bank, "field 'etCompanyBank'", EditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'etCardId'", EditText.class);
    target.bSubmit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'bSubmit'", Button.class);
    target.ivHintImg = Utils.findRequiredViewAsType(source, R.id.iv_hint_img, "field 'ivHintImg'", ImageView.class);
    target.tvHintText = Utils.findRequiredViewAsType(source, R.id.tv_hint_text, "field 'tvHintText'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAttestationFragment target = this.target;
    // The target is cleared before the fields are, so a second call reaches this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views after unbinding, so code that runs
    // later must not touch them.
    target.etCreditCode = null;
    target.ivBusinessImg = null;
    target.etCompanyNum = null;
    target.etCompanyBank = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvDistrict = null;
    target.llAddress = null;
    target.etAddress = null;
    target.etName = null;
    target.etEmail = null;
    target.etCardId = null;
    target.bSubmit = null;
    target.ivHintImg = null;
    target.tvHintText = null;
    target.emptyView = null;
    target.svContent = null;
  }
}
