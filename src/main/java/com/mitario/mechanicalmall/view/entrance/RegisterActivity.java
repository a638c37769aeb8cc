/*
 * Runs the phone registration screen: the user asks for an SMS code, fills in the form, then
 * submits it for registration, with checks and network calls handed to RegisterPresenter and
 * results returned through the View callbacks below. Requesting a code records the phone number,
 * the request time and, once the server replies, the code itself. These values are kept in fields
 * and passed to checkInfo along with what the form holds at submit time, so they stay null or 0
 * until a code has been requested. The "type" intent extra decides what happens after a successful
 * registration.
 */
package com.mitario.mechanicalmall.view.entrance;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.businessmanagement.view.account.SignUpActivity;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.GetVerifyCodeView;
import com.mitario.mechanicalmall.model.entrance.RegisterModel;
import com.mitario.mechanicalmall.presenter.entrance.RegisterPresenter;

public class RegisterActivity extends BaseActivity<RegisterModel, RegisterPresenter> implements Contract.RegisterContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_get_code)
    GetVerifyCodeView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.cb_check_contract)
    CheckBox cbCheckContract;
    @BindView(R.id.b_register)
    Button bRegister;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;

    /**
     * Phone number as it was when the code was requested, kept apart from the value read again at
     * submit time.
     */
    private String phone;
    /**
     * Time in milliseconds when the code was requested; 0 until the first request.
     */
    private long currentTime;
    /**
     * Code delivered by getCodeSuccess; getCodeError resets it to null.
     */
    private String code;
    /**
     * Selects the registerSuccess branch; set from the intent in initView.
     */
    int type = 0;


    @Override
    protected void onDestroy() {
        tvGetCode.destroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, the branch that saves the token and opens SignUpActivity.
        type = getIntent().getIntExtra("type", 0);
        Log.d("yds", type + "--------------");


    }

    @Override
    public void onEvent() {

        ivBack.setOnClickListener(view -> finish());
        tvGoLogin.setOnClickListener(view -> {
            finish();
        });

        // The phone box is locked while the countdown runs, so the number saved for the pending
        // code cannot be edited until the countdown stops.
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

        // The countdown, timestamp and code request only start if checkPhone accepts the number;
        // the request is sent with 1 as its first argument.
        tvGetCode.setOnClickListener(view -> {
            phone = etPhone.getText().toString().trim();
            if (presenter.checkPhone(phone)) {
                tvGetCode.setCountDown(60);
                tvGetCode.startCountDown();
                currentTime = System.currentTimeMillis();
                presenter.getCode(1, phone);
            }
        });

        bRegister.setOnClickListener(view -> {
            String phone = etPhone.getText().toString().trim();
            String pwd = etInputCode.getText().toString().trim();
            String inputCode = etPwd.getText().toString().trim();
            String code2 = etPwd2.getText().toString().trim();
            // Registration goes ahead only if checkInfo passes and the agreement box is ticked;
            // otherwise only the toast is shown.
            if (presenter.checkInfo(phone, this.phone, currentTime, pwd, code, inputCode, code2)) {
                if (cbCheckContract.isChecked()) {
                    presenter.register(phone, inputCode, pwd);
                } else {
                    showErrorWithStatus("请阅读并同意隐私政策!");
                }
            }
        });

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // The message must match this exact text to stop a running countdown, so the user can ask
        // for a new code at once after a server failure.
        if (msg.equals("访问服务器失败！") && tvGetCode.isCountDown()) {
            tvGetCode.stopCountDown();
        }
        showToast(msg);
    }


    @Override
    public void getCodeSuccess(String s) {
        this.code = s;
    }

    @Override
    public void getCodeError(String msg) {
        // Whatever msg holds, the user is told the number is already registered, and the screen
        // closes.
        code = null;
        showErrorWithStatus("您的手机号已注册平台账号，请直接登录");
        if (tvGetCode.isCountDown()) {
            tvGetCode.stopCountDown();
        }
        finish();
    }

    @Override
    public void registerSuccess(String o) {
        // With type 0, the returned string is saved under "token" and the sign-up screen opens;
        // with type 1, only a login prompt is shown; with any other value, the activity stays
        // open.
        switch (type) {
            case 0:
                showToast("注册成功，请前往补全信息");
                SPUtils.getInstance().put("token", o);
                startActivity(new Intent(this, SignUpActivity.class));
                finish();
                break;
            case 1:
                showToast("注册成功,请登录!");
                finish();
                break;
            default:
                break;
        }

    }
}
