/*
 * Resets a password by phone verification. Asking for a code checks the number, starts a 60-second
 * countdown that locks the phone field, stores the number and the time, and requests a code with
 * type 2. The code that arrives is kept in a field. On submit the presenter checks that field, the
 * stored number and time, and the typed values before the password change is sent. Errors stop the
 * countdown so a new code can be requested. A successful change closes the screen.
 */
package com.mitario.mechanicalmall.view.entrance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.GetVerifyCodeView;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.entrance.ForgetPwdModel;
import com.mitario.mechanicalmall.presenter.entrance.ForgetPwdPresenter;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdModel, ForgetPwdPresenter> implements Contract.ForgetContract.View {

    private String phone;              //手机号码
    /**
     * Stays null until getCodeSuccess stores the code; getCodeError sets it back to null.
     */
    private String code = null;        //验证码
    /**
     * Time of the last code request, passed with the code to checkInfo.
     */
    private long currentTime;          //时间戳

    //绑定控件
    @BindView(R.id.action_bar)
    MyActionBarView actionBar;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.b_submit)
    Button bSubmit;
    @BindView(R.id.tv_get_code)
    GetVerifyCodeView tvGetCode;

    /**
     * 注册事件
     */
    @Override
    public void onEvent() {
        //获取验证码
        tvGetCode.setOnClickListener(v -> {
            // The number the code was requested for; submit reads the field again into a separate
            // variable.
            phone = etPhone.getText().toString().trim();
            if (presenter.checkPhone(phone)) {
                // The countdown starts before the request goes out; showErrorWithStatus and
                // getCodeError stop it early.
                tvGetCode.setCountDown(60);
                tvGetCode.startCountDown();
                currentTime = System.currentTimeMillis();
                presenter.getCode(2, phone);
            }
        });

        //倒计时期间禁用手机号输入
        tvGetCode.setListener(new GetVerifyCodeView.CountDownListener() {
            @Override
            public void startCallback() {
                etPhone.setEnabled(false);
            }

            @Override
            public void stopCallback() {
                etPhone.setEnabled(true);
            }
        });

        bSubmit.setOnClickListener(v -> {
            String mPhone = etPhone.getText().toString().trim();
            String mCode = etCode.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
            String pwd2 = etPwd2.getText().toString().trim();
            // checkInfo gets the requested and the typed phone, the received and the typed code,
            // the request time and both passwords; only on true is the dialog shown and the change
            // sent with type 2, the same value used to request the code.
            if (presenter.checkInfo(phone, mPhone, code, mCode, currentTime, pwd, pwd2)) {
                showLoadingDialog();
                presenter.changePwd(mPhone, pwd, mCode, 2);
            }
        });

        //返回
        actionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
    }

    /**
     * 网络请求失败
     *
     * @param msg 错误信息
     */
    @Override
    public void showErrorWithStatus(String msg) {
        showToast(msg);
        hideLoadingDialog();
        // Stopping the countdown re-enables the phone field through stopCallback.
        if (tvGetCode.isCountDown()) {
            tvGetCode.stopCountDown();
        }
    }

    /**
     * 获取验证码成功
     *
     * @param code 验证码
     */
    @Override
    public void getCodeSuccess(String code) {
        this.code = code;
    }

    /**
     * 获取验证码失败
     *
     * @param msg 信息
     */
    @Override
    public void getCodeError(String msg) {
        showToast(msg);
        code = null;
        if (tvGetCode.isCountDown()) {
            tvGetCode.stopCountDown();
        }
    }

    /**
     * 请求修改密码成功
     */
    @Override
    public void changePwdSuccess() {
        hideLoadingDialog();
        showToast("请使用新密码登录!");
        finish();
    }

    /**
     * 请求修改密码失败
     */
    @Override
    public void changePwdError(String msg) {
        hideLoadingDialog();
        // showErrorWithStatus hides the dialog again and also stops any running countdown.
        showErrorWithStatus(msg);
    }

    @Override
    protected void onDestroy() {
        // Releases the countdown view before the base activity is torn down.
        tvGetCode.destroy();
        super.onDestroy();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {

    }
}
