/*
 * Binds the thirty-eight widgets of SendCallForBidsActivity's form into its fields by id and sets
 * each back to null in unbind. Several inputs are a TextView paired by name with a LinearLayout,
 * such as specification, type, start and end time. The rest are plain EditText inputs and Buttons.
 * Lookups run in the order written. The first id not found stops construction with an exception,
 * and fields assigned before it keep their values.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class SendCallForBidsActivity_ViewBinding implements Unbinder {
  private SendCallForBidsActivity target;

  @UiThread
  public SendCallForBidsActivity_ViewBinding(SendCallForBidsActivity target) {
    // The decor view root lets the search reach every form widget in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCallForBidsActivity_ViewBinding(SendCallForBidsActivity target, View source) {
    // Saved so that unbind can clear the same activity's fields later.
    this.target = target;

    // Looked up first. If an id is absent from the layout, the lookup throws here and no later
    // field is set.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    // btFiltrate must be a Button and tvPublic a TextView. A type mismatch in the layout makes the
    // lookup throw rather than assign the wrong view.
    target.btFiltrate = Utils.findRequiredViewAsType(source, R.id.bt_filtrate, "field 'btFiltrate'", Button.class);
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
    // The single rbType RadioButton is bound by its own id, apart from the rgType RadioGroup bound
    // next, so each can be addressed directly.
    target.rbType = Utils.findRequiredViewAsType(source, R.id.rb_type, "field 'rbType'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.llPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'llPublic'", LinearLayout.class);
    // From here the inputs alternate between EditText fields and TextView plus LinearLayout pairs.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    // Product name appears three times: the tvProductName TextView, its llProductName LinearLayout
    // and a separate etProductName EditText.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.llProductName = Utils.findRequiredViewAsType(source, R.id.ll_product_name, "field 'llProductName'", LinearLayout.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    // Specification has the same three-view shape as product name: TextView, LinearLayout and
    // EditText.
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.llSpecification = Utils.findRequiredViewAsType(source, R.id.ll_specification, "field 'llSpecification'", LinearLayout.class);
    target.etSpecification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'etSpecification'", EditText.class);
    target.etPlaceOrigin = Utils.findRequiredViewAsType(source, R.id.et_place_origin, "field 'etPlaceOrigin'", EditText.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.btFilesUpload = Utils.findRequiredViewAsType(source, R.id.bt_files_upload, "field 'btFilesUpload'", Button.class);
    // tvType and llType form another TextView and LinearLayout pair, this time without an
    // EditText.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // Start time here and end time further down are each a TextView with a LinearLayout, not an
    // EditText.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    // Province, city and district are three TextViews that share one llSelectAddress layout. The
    // detailed address is an EditText.
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    // Budget and item number are EditText inputs. The two Buttons after them end the lookup
    // sequence.
    target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
    target.etItemNumber = Utils.findRequiredViewAsType(source, R.id.et_item_number, "field 'etItemNumber'", EditText.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
    target.btPayment = Utils.findRequiredViewAsType(source, R.id.bt_payment, "field 'btPayment'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Mirrors the constructor: the same 38 fields are set to null in the same order.
    SendCallForBidsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of clearing an activity
    // that is already cleared.
    this.target = null;

    // Any field added to the constructor needs a matching line here, or the activity keeps a
    // reference to that view after unbind.
    target.mabActionBar = null;
    target.rlContent = null;
    target.btFiltrate = null;
    target.tvPublic = null;
    target.rbType = null;
    target.rgType = null;
    target.llPublic = null;
    target.etTitle = null;
    target.etDescribe = null;
    target.tvProductName = null;
    target.llProductName = null;
    target.etProductName = null;
    target.etBrand = null;
    target.tvSpecification = null;
    target.llSpecification = null;
    target.etSpecification = null;
    target.etPlaceOrigin = null;
    target.etQuantity = null;
    target.btFilesUpload = null;
    target.tvType = null;
    target.llType = null;
    target.etCompanyName = null;
    target.etName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvDistrict = null;
    target.llSelectAddress = null;
    target.etDetailedAddress = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etBudget = null;
    target.etItemNumber = null;
    target.btSend = null;
    target.btPayment = null;
  }
}
