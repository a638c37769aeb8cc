/*
 * Screen for changing the account password. It shows the stored phone number masked, takes the old
 * password and the new one twice, and submits them with the stored token. The presenter's
 * checkInfo runs first, then the two new entries must match exactly before a loading dialog is
 * shown and the request is sent. Success and failure both hide the dialog and show a toast, and
 * success also closes the screen.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.user_info.ChangeUserPwdModel;
import com.mitario.mechanicalmall.presenter.user_info.ChangeUserPwdPresenter;

/**
 * 修改用户密码界面
 */
public class ChangeUserPwdActivity extends BaseActivity<ChangeUserPwdModel, ChangeUserPwdPresenter> implements Contract.ChangeUserPwdContract.View {
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.b_update)
    Button bUpdate;

    @Override
    public void initView() {
        String phone = SPUtils.getInstance().getString("phone");
        // Only the first three characters are kept and eight asterisks are appended, e.g.
        // "12345678901" becomes "123********". A stored phone shorter than three characters makes
        // substring throw.
        tvPhone.setText(phone.substring(0,3)+"********");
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
            String oldPwd = etOldPwd.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
            String pwd2 = etPwd2.getText().toString().trim();
            if (presenter.checkInfo(oldPwd, pwd, pwd2)) {
                // The match is checked after trimming, so "abc " and "abc" count as equal. A
                // mismatch only shows a toast and sends nothing.
                if (pwd.equals(pwd2)) {
                    showLoadingDialog();
                    // Both new entries are sent, although they are known to be equal at this
                    // point.
                    presenter.updatePwd(SPUtils.getInstance().getString("token"), oldPwd, pwd, pwd2);
                } else {
                    showToast("新密码与确认密码不一致！");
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
    public void updatePwdSuccess() {
        hideLoadingDialog();
        showToast("更改密码成功,下次请用新密码登录!");
        finish();
    }

    @Override
    public void updatePwdError(String msg) {
        showErrorWithStatus(msg);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_pwd;
    }
}
