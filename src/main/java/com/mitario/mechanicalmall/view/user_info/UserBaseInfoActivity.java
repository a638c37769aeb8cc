/*
 * Shows the logged-in user's avatar, phone, login name and QR code from the global
 * MechanicalApp.userInfo, and opens the related editing and management screens. onEvent only wires
 * clicks, and all data is read in onResume. So values changed by the screens it opens, such as
 * UpdateUserBaseInfoActivity writing userInfo before it finishes, appear when the user comes back.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.user_info.UserBaseInfoModel;
import com.mitario.mechanicalmall.presenter.user_info.UserBaseInfoPresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;
import com.mitario.mechanicalmall.view.complain.ComplainActivity;
import com.mitario.mechanicalmall.view.my_info.AddressManageActivity;

/**
 * 用户信息页
 */

public class UserBaseInfoActivity extends BaseActivity<UserBaseInfoModel, UserBaseInfoPresenter> implements Contract.UserBaseInfoContract.View {
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.civ_head_img)
    ImageView civHeadImg;
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;
    @BindView(R.id.tv_user_phone_num)
    TextView tvUserPhoneNum;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.ll_base_info_update)
    LinearLayout llBaseInfoUpdate;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R.id.ll_change_email)
    LinearLayout llChangeEmail;
    @BindView(R.id.ll_attestation)
    LinearLayout llAttestation;
    @BindView(R.id.ll_complain)
    LinearLayout llComPlain;
    @BindView(R.id.ll_address_manage)
    LinearLayout llAddressManage;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.ll_change_phone)
    LinearLayout llChangePhone;


    /**
     * Left empty because onResume fills the views each time the page becomes visible, including
     * the first time.
     */
    @Override
    public void initView() {

    }

    /**
     * 响应事件
     */
    @Override
    public void onEvent() {

        //actionBar监听
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });

        //点击用户信息
        llBaseInfoUpdate.setOnClickListener(v -> {
            // Opens the editor; its saved changes appear here through onResume on return.
            startActivity(new Intent(this, UpdateUserBaseInfoActivity.class));
        });

        //修改密码
        llChangePwd.setOnClickListener(v -> {
            startActivity(new Intent(this, ChangeUserPwdActivity.class));
        });

        //更改邮箱
        llChangeEmail.setOnClickListener(v -> {
            // Changing needs an existing email; a first email is bound in
            // UpdateUserBaseInfoActivity instead.
            if (TextUtils.isEmpty(MechanicalApp.userInfo.getEmail())) {
                showToast("绑定邮箱后才能修改");
                return;
            }
            startActivity(new Intent(this, ChangeUserEmailActivity.class));
        });

        //修改绑定手机号码
        llChangePhone.setOnClickListener(v -> {
            startActivity(new Intent(this,ChangeUserPhoneActivity.class));
        });

        //点击进入实名认证详情
        llAttestation.setOnClickListener(v -> {
            startActivity(new Intent(this, AttestationUserActivity.class));
        });

        //投诉
        llComPlain.setOnClickListener(v -> {
            startActivity(new Intent(this, ComplainActivity.class));
        });

        //地址管理
        llAddressManage.setOnClickListener(v -> {
            startActivity(new Intent(this, AddressManageActivity.class));
        });

        //发票管理
        llInvoice.setOnClickListener(v -> {
            startActivity(new Intent(this, InvoiceManageActivity.class));
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume rather than once, so edits made on other pages are picked up.
        ImgLoadUtils.getInstance().LoadCircileByGlide(this,civHeadImg, MechanicalApp.userInfo.getHeadImg());
        tvUserPhoneNum.setText(MechanicalApp.userInfo.getPhone());
        // An empty login name shows a not-set label, matching UpdateUserBaseInfoActivity, which
        // lets a name be chosen only while it is empty.
        if (TextUtils.isEmpty(MechanicalApp.userInfo.getLoginName())){
            tvLoginName.setText("未设置");
        }else {
            tvLoginName.setText(MechanicalApp.userInfo.getLoginName());
        }
        // Uses the same QR address and er_code drawable as the update screen.
        ImgLoadUtils.getInstance().LoadByGlide(this, ivQrCode, MechanicalApp.userInfo.getQrCode(), R.drawable.er_code);
    }

    /**
     * The method body is empty, so error messages reported to this page are not shown.
     */
    @Override
    public void showErrorWithStatus(String massage) {

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // This layout has to contain every id bound by @BindView above, such as civ_head_img and
        // ll_change_phone.
        return R.layout.activity_user_base_info;
    }
}
