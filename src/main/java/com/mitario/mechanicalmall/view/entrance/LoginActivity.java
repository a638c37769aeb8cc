/*
 * Logs a user in and routes them either back into the mall or to the merchant home. Two buttons
 * run the same validation and login call but first set which, and loginSuccess reads it later to
 * choose where to go. On success the token and phone are stored in SPUtils, where other screens
 * read them. The saved login is kept only when the remember box is checked. Registration is
 * reached through an action sheet, and password reset through its own screen.
 */
package com.mitario.mechanicalmall.view.entrance;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.businessmanagement.view.MerchanHomeActivity;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.entrance.LoginModel;
import com.mitario.mechanicalmall.presenter.entrance.LoginPresenter;
import com.mitario.mechanicalmall.utils.AccountUtil;

/**
 * 用户登录界面
 */
public class LoginActivity extends BaseActivity<LoginModel, LoginPresenter> implements Contract.LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_go_register)
    TextView tvGoRegister;

    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.tv_go_forget_pwd)
    TextView tvGoForgetPwd;

    @BindView(R.id.b_login)
    Button bLogin;

    /**
     * Which login button was pressed last, 0 for the mall and 1 for the merchant one; loginSuccess
     * reads it to choose the next screen.
     */
    private int which;
    @BindView(R.id.s_login)
    Button sLogin;

    /**
     * 初始化view
     */
    @Override
    public void initView() {
    }

    /**
     * 注册事件
     */
    @Override
    public void onEvent() {
        ivBack.setOnClickListener(v -> finish());
        //选择注册类型
        tvGoRegister.setOnClickListener(v -> new AlertView("注册方向", null, "取消",
                new String[]{"商家注册"}, new String[]{"商户注册"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Cancel does nothing; any other item's position goes to RegisterActivity as the
                // "type" extra.
                if (position != AlertView.CANCELPOSITION) {
                    Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                    intent.putExtra("type", position);
                    startActivity(intent);
                }
            }
        }).show());


        //登录
        bLogin.setOnClickListener(v -> {
            which = 0;
            String name = etLoginName.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
            // checkInfo returns a login type; zero or less means the input was refused and nothing
            // is sent. A positive value goes to login and returns as type in loginSuccess.
            int check = presenter.checkInfo(name, pwd);
            if (check > 0) {
                showLoadingDialog();
                presenter.login(name, pwd, check);
            }
        });

        // 登录商户APP
        sLogin.setOnClickListener(v -> {
            which = 1;
            String name = etLoginName.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
            // Same check and call as the mall button; only which differs, so both paths share
            // loginSuccess.
            int check = presenter.checkInfo(name, pwd);
            if (check > 0) {
                showLoadingDialog();
                presenter.login(name, pwd, check);
            }
        });

        //忘记密码
        tvGoForgetPwd.setOnClickListener(v -> startActivity(new Intent(this, ForgetPwdActivity.class)));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 网络请求失败
     *
     * @param msg 错误信息
     */
    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    /**
     * 登录成功
     *
     * @param name  用户名
     * @param pwd   密码
     * @param info  用户信息
     * @param token token
     * @param type  登录类型
     */
    @Override
    public void loginSuccess(String name, String pwd, UserInfoBean info, String token, int type) {
        hideLoadingDialog();
        // The token stored under "token" is the one the feedback screen reads when it builds
        // upload keys and submits.
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("tel", info.getPhone());
        // Name, password and type are saved only when the remember box is checked.
        if (cbRemember.isChecked()) {
            AccountUtil.saveLoginInfo(name, pwd, type);
        }
        MechanicalApp.loginSuccess(info, token);
        AccountUtil.writeUserInfo(info);
        // Case 0 returns RESULT_OK to the caller and closes; case 1 opens the merchant home and
        // leaves this screen open. whichApp records the choice.
        switch (which) {
            case 0://商城
                SPUtils.getInstance().put("whichApp", 0);
                setResult(RESULT_OK);
                finish();
                break;
            case 1://商户
                SPUtils.getInstance().put("whichApp", 1);
                startActivity(new Intent(this, MerchanHomeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 登录失败
     *
     * @param msg 错误信息
     */
    @Override
    public void loginError(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }
}
