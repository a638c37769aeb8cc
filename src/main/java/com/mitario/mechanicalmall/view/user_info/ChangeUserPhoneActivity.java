/*
 * Screen for changing the account phone number after a verification code is requested for the new
 * number. Tapping the code view reads the new number, asks the presenter for a code and starts a
 * countdown, with the new-number field locked through the countdown callbacks. The code returned
 * through getCodeSuccess is kept in a field. The update button passes both numbers, the returned
 * code and the typed code to checkInfo, and only when that succeeds asks the presenter to update
 * the phone. A successful update stores the number in MechanicalApp.userInfo and closes the
 * screen.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.GetVerifyCodeView;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.ChangeUserPhoneModel;
import com.mitario.mechanicalmall.presenter.my_info.ChangeUserPhonePresenter;

/**
 * 修改用户手机号界面
 */
public class ChangeUserPhoneActivity extends BaseActivity<ChangeUserPhoneModel, ChangeUserPhonePresenter> implements Contract.ChangeUserPhoneContract.View {

    @BindView(R.id.action_bar)
    MyActionBarView actionBar;
    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    GetVerifyCodeView tvGetCode;
    @BindView(R.id.b_update)
    Button bUpdate;
    /**
     * code holds the value delivered by getCodeSuccess and stays empty until one arrives. newPhone
     * is the number captured when a code was last requested and is null before the first request.
     */
    private String code = "",newPhone;

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        actionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
        bUpdate.setOnClickListener(v -> {
            String oldPhone = etOldPhone.getText().toString().trim();
            String newPhoneEd = etNewPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // The local code shadows the field, so this.code is the returned value and code is the
            // typed one. The update sends newPhone, the number the code was requested for, not the
            // text now in the field, and newPhoneEd is passed only to the check.
            if (presenter.checkInfo(oldPhone, newPhone, newPhoneEd, this.code, code)) {
                presenter.updatePhone(SPUtils.getInstance().getString("token"), oldPhone, newPhone);
            }
        });
        tvGetCode.setListener(new GetVerifyCodeView.CountDownListener() {
            @Override
            public void startCallback() {
                etNewPhone.setEnabled(false);
            }

            @Override
            public void stopCallback() {
                etNewPhone.setEnabled(true);
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is captured at request time, which is the value the later update will
                // send.
                newPhone = etNewPhone.getText().toString().trim();
                if (presenter.checkPhone(newPhone)) {
                    presenter.getCode(newPhone, 3);
                    // The countdown starts right after the request is issued, without waiting for
                    // a reply. getCodeError stops it again if the request fails.
                    tvGetCode.startCountDown();
                }
            }
        });
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // destroy is called on the countdown view before the base class teardown runs.
        tvGetCode.destroy();
        super.onDestroy();
    }

    @Override
    public void getCodeSuccess(String code) {
        this.code = code;
    }

    @Override
    public void getCodeError(String msg) {
        showErrorWithStatus(msg);
        tvGetCode.stopCountDown();
    }

    @Override
    public void updatePhoneSuccess(String phone) {
        showToast("手机号更改成功!");
        MechanicalApp.userInfo.setPhone(phone);
        finish();
    }

    @Override
    public void updatePhoneError(String msg) {
        // This only shows a toast, unlike showErrorWithStatus. No loading dialog is opened on this
        // screen's update path.
        showToast(msg);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_phone;
    }
}
