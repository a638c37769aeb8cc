/*
 * Screen for creating or editing a delivery address. initView reads the stored token and, when the
 * intent's type is "edit", fills the form from the passed PersonalCenterAddress. The region comes
 * from a CityPicker opened by tapping the address row. The right action bar menu validates the
 * form, copies it into the address object and sends it to the presenter, whose callbacks either
 * close the screen or show an error. The address field and type are shared between the form
 * handlers and those callbacks.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.PersonalCenterAddress;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.AddAddressModel;
import com.mitario.mechanicalmall.presenter.my_info.AddAddressPresenter;
import com.mitario.mechanicalmall.utils.CityPickerUtil;

/**
 * 添加、编辑地址
 */
public class AddAddressActivity extends BaseActivity<AddAddressModel, AddAddressPresenter> implements Contract.AddAddressContract.View {
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.cb_is_default)
    CheckBox cbIsDefault;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    /**
     * Built once in initView and reused each time the region row is tapped.
     */
    private CityPicker cityPicker;
    /**
     * Read from the intent's "type" extra. "edit" takes the update path, and every other value
     * saves through addAddress.
     */
    private String type;
    /**
     * In edit mode this is the object from the intent, whose id the edit flow later deletes. In
     * add mode it stays null until the first save attempt creates it.
     */
    private PersonalCenterAddress address;
    /**
     * The stored "token" string, sent as the user id on every presenter save call.
     */
    private String uesrId;

    @Override
    public void initView() {
        uesrId = SPUtils.getInstance().getString("token");
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            if (type.equals("edit")) {
                mabActionBar.setSuperTitle("编辑收货地址");
                address = (PersonalCenterAddress) intent.getSerializableExtra("address");
                etName.setText(address.getName());
                etAddress.setText(address.getPlace());
                etTel.setText(address.getPhone());
                // The region is stored as "province/city/district", the same format built on save,
                // so "A/B/C" splits into A, B and C, and "//" (saved with no region chosen) into
                // three empty parts. With fewer than two slashes, index 1 or 2 is out of range and
                // throws.
                tvProvince.setText(address.getAddress().split("/", -1)[0]);
                tvCity.setText(address.getAddress().split("/", -1)[1]);
                tvDistrict.setText(address.getAddress().split("/", -1)[2]);
                // Remarks "0" marks the default address, the same encoding the save step writes
                // (checked gives "0", unchecked "1"). Any other value leaves the box unchecked.
                cbIsDefault.setChecked(address.getRemarks().equals("0"));
            }
        }

        //初始化城区
        cityPicker = CityPickerUtil.getCityPicker(this);

    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }

            @Override
            public void rightMenuClickCallback(TextView mTvMenu) {
                // Only name, phone and street are required. Checks stop at the first failing field
                // and show its toast, so nothing is sent until all of them pass.
                String name = etName.getText().toString().trim();
                String province = tvProvince.getText().toString();
                String city = tvCity.getText().toString();
                String district = tvDistrict.getText().toString();
                String tel = etTel.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                boolean checked = cbIsDefault.isChecked();

                if (TextUtils.isEmpty(name)) {
                    showToast("请填入收货人姓名!");
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入收货人电话号码!");
                    return;
                }
                // A non-empty phone that fails the library's simple mobile-number pattern stops
                // here.
                if (!RegexUtils.isMobileSimple(tel)) {
                    showToast("请输入正确的手机号码!");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showToast("请输入街道地址!");
                    return;
                }

                // Reusing the existing object keeps an edited address's id for the later delete. A
                // new address gets a fresh object, which later save attempts on this screen reuse.
                if (AddAddressActivity.this.address == null) {
                    AddAddressActivity.this.address = new PersonalCenterAddress();
                }
                // The callbacks below hide this dialog: the error paths, the non-edit success
                // path, or the delete callbacks after an edit.
                showLoadingDialog();
                AddAddressActivity.this.address.setName(name);
                AddAddressActivity.this.address.setAddress(province + "/" + city + "/" + district);
                AddAddressActivity.this.address.setPlace(address);
                AddAddressActivity.this.address.setPhone(tel);
                AddAddressActivity.this.address.setRemarks(checked ? "0" : "1");
                // The object's user id comes from a fresh read of the token, while the presenter
                // call passes uesrId read in initView. Both use the same "token" key.
                AddAddressActivity.this.address.setUserId(SPUtils.getInstance().getString("token"));

                // Editing first stores the changed address as a new one. The old one is deleted by
                // id only from the updateAddressSuccess callback, so a failed save loses nothing.
                if (type.equals("edit")) {
                    presenter.updateAddress(AddAddressActivity.this.address.getName(), AddAddressActivity.this.address.getPhone(), AddAddressActivity.this.address.getAddress()
                            , AddAddressActivity.this.address.getPlace(), AddAddressActivity.this.address.getRemarks(), uesrId);
                } else {
                    presenter.addAddress(AddAddressActivity.this.address.getName(), AddAddressActivity.this.address.getPhone(), AddAddressActivity.this.address.getAddress()
                            , AddAddressActivity.this.address.getPlace(), AddAddressActivity.this.address.getRemarks(), uesrId);
                }
            }
        });

        //地址
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // The picker passes province, city and district in that order. These three labels
                // are what the save step joins with "/".
                tvProvince.setText(citySelected[0]);
                tvCity.setText(citySelected[1]);
                tvDistrict.setText(citySelected[2]);
            }

            @Override
            public void onCancel() {
            }
        });

        // Tapping the region row closes the soft keyboard of the focused view before the picker
        // opens.
        llAddress.setOnClickListener(v -> {
            View view = getCurrentFocus();
            InputMethodManager inputManager = (InputMethodManager) MechanicalApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

            cityPicker.show();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    /**
     * For an edit, a successful first save only starts the delete, so the screen stays open with
     * the dialog up until delAddress or delAddressError runs. Any other type finishes right away.
     */
    @Override
    public void updateAddressSuccess() {
        if (type.equals("edit")) {
            presenter.delAddress(address.getId());
            return;
        }
        hideLoadingDialog();
        // Reached only when type is not "edit", so the update text appears only for a type that is
        // neither "add" nor "edit".
        showToast(type.equals("add") ? "添加地址成功!" : "更新地址成功!");
        finish();
    }

    @Override
    public void updateAddressError() {
        // Goes through showErrorWithStatus, so the dialog is hidden and a fixed failure message is
        // shown.
        showErrorWithStatus("提交失败!");
    }

    @Override
    public void delAddress() {
        // Second step of an edit: the changed address is stored, and now the old entry is gone.
        hideLoadingDialog();
        showToast("更新地址成功!");
        finish();
    }

    /**
     * Reached after updateAddressSuccess started the delete. The screen stays open with the form
     * still filled, and only the dialog is dismissed.
     */
    @Override
    public void delAddressError() {
        hideLoadingDialog();
        showToast("地址保存失败！");
    }
}
