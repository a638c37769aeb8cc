/*
 * Handles the forgotten-password flow: check the phone, request a verification code, check the
 * reset form, then submit the new password. Each check method shows the first problem it finds
 * through view.showErrorWithStatus and returns false, so callers should continue only on true.
 * getCode and changePwd run asynchronously. CodeHelper turns the code reply into a success or
 * error call on the view, and changePwd shows the server's msg when the reset fails.
 */
package com.mitario.mechanicalmall.presenter.entrance;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.CodeHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号管理 -- 忘记密码控制器
 */

public class ForgetPwdPresenter extends Contract.ForgetContract.Presenter{

    @Override
    public boolean checkPhone(String phone) {
        // Emptiness is tested before the format check, so a blank field gets its own prompt.
        if (TextUtils.isEmpty(phone)){
            view.showErrorWithStatus("请填入手机号码后获取！");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)){
            view.showErrorWithStatus("手机号码不正确！");
            return false;
        }
        return true;
    }

    @Override
    public void getCode(int type, String phone) {
        addSubscribe(((Contract.ForgetContract.Model)model)
        .getCode(type, phone)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject object) {
                CodeHelper.parseData(object, new CodeHelper.CodeCallBack() {
                    @Override
                    public void getCodeSuccess(String code) {
                        view.getCodeSuccess(code);
                    }

                    @Override
                    public void getCodeError(String message) {
                        view.getCodeError(message);
                    }
                });
            }
        }));
    }

    @Override
    public boolean checkInfo(String phone, String confirmPhone, String catchCode, String code, long sendTimeMills, String pwd, String confirmPwd) {
        if (TextUtils.isEmpty(confirmPhone)){
            view.showErrorWithStatus("手机号不能为空!");
            return false;
        }
        // confirmPhone is already known to be non-empty, and its equals also returns false when
        // phone is null.
        if (!confirmPhone.equals(phone)){
            view.showErrorWithStatus("两次手机号码不一致!");
            return false;
        }
        if (TextUtils.isEmpty(code)){
            view.showErrorWithStatus("请输入验证码!");
            return false;
        }
        // Codes are valid for 2 * 60 * 1000 = 120000 ms after sendTimeMills. A code sent at 1000
        // and checked at 125000 gives 124000 > 120000, so it is rejected, while a gap of exactly
        // 120000 still passes. A sendTimeMills of 0 makes the gap the whole epoch time, so the
        // code counts as expired.
        long now = System.currentTimeMillis();
        long mills = now - sendTimeMills;
        if (mills > 2 * 60 * 1000){
            view.showErrorWithStatus("验证码已过期,请重新获取!");
            return false;
        }
        if (TextUtils.isEmpty(pwd)){
            view.showErrorWithStatus("请填写新密码!");
            return false;
        }
        if (TextUtils.isEmpty(confirmPwd)){
            view.showErrorWithStatus("请填写新密码确认密码!");
            return false;
        }
        if (!pwd.equals(confirmPwd)){
            view.showErrorWithStatus("两次密码不一致!");
            return false;
        }
        // Reaching this line means every check passed, in order: confirmation phone, code present,
        // code age, both passwords filled, and passwords matching.
        return true;
    }

    @Override
    public void changePwd(String phone, String code, String pwd, int type) {
        addSubscribe(((Contract.ForgetContract.Model)model)
        .changePwd(phone, code, pwd, type)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    boolean success = object.getBoolean("success");
                    if (success){
                        view.changePwdSuccess();

                    }else{
                        // On failure the server's msg is shown. If success or msg is missing, the
                        // catch below shows a parse error instead.
                        view.changePwdError(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
