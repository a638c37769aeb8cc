/*
 * Screen for changing the account email: the user enters the old email, the new one and the
 * password, and the update button sends them with the stored token. A loading dialog stays up
 * while the request runs. The outcome arrives through updateEmailSuccess or updateEmailError, and
 * both paths hide the dialog. On success the new address is saved to preferences and to the
 * in-memory user info, then handed back to the caller as a result.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.user_info.ChangeUserEmailModel;
import com.mitario.mechanicalmall.presenter.user_info.ChangeUserEmailPresenter;

/**
 * 修改邮箱界面
 */
public class ChangeUserEmailActivity extends BaseActivity<ChangeUserEmailModel, ChangeUserEmailPresenter> implements Contract.ChangeUserEmailContract.View {
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.et_old_email)
    EditText etOldEmail;
    @BindView(R.id.et_new_email)
    EditText etNewEmail;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.b_update)
    Button bUpdate;


    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
        bUpdate.setOnClickListener(v -> {
            String oldEmail = etOldEmail.getText().toString().trim();
            String newEmail = etNewEmail.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
            // Inputs are trimmed first, so surrounding spaces never reach the check or the
            // request. When checkInfo returns false, nothing is sent and no dialog is shown.
            if (presenter.checkInfo(oldEmail, newEmail, pwd)) {
                showLoadingDialog();
                presenter.updateEmail(SPUtils.getInstance().getString("token"), oldEmail, newEmail, pwd);
            }
        });
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void updateEmailSuccess(String account) {
        hideLoadingDialog();
        showToast("邮箱更新成功!");
        // Both stored copies of the email are updated, the "email" preference and the shared
        // MechanicalApp.userInfo object, so screens reading either one see the new address.
        SPUtils.getInstance().put("email", account);
        MechanicalApp.userInfo.setEmail(account);
        Intent intent = new Intent();
        // A caller that started this screen for a result receives RESULT_OK and the new address
        // under the "newEmail" extra. Leaving through the back button finishes without setting a
        // result.
        intent.putExtra("newEmail",account);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void updateEmailError(String msg) {
        showErrorWithStatus(msg);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_email;
    }

}
