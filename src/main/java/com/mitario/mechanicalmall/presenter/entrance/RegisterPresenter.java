/*
 * Registers a new account by phone: check the phone, request a code, check the form on the device,
 * then submit. checkPhone and checkInfo show the first failing rule on the view and return false.
 * getCode passes CodeHelper's parsed result to the view. register saves the returned msg value as
 * the stored token after notifying the view.
 */
package com.mitario.mechanicalmall.presenter.entrance;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.CodeHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends Contract.RegisterContract.Presenter{

    @Override
    public boolean checkPhone(String phone) {
        // Emptiness is tested first, so a blank field gets its own prompt instead of the format
        // error.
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
        addSubscribe(((Contract.RegisterContract.Model)model)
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
    public boolean checkInfo(String phone, String confirmPhone, long sendTime, String code, String confirmCode, String pwd, String confirmPwd) {
        // equals is called on phone, so phone must be non-null here; a mismatch asks the user to
        // request a new code.
        if (!phone.equals(confirmPhone)){
            view.showErrorWithStatus("两次号码不一致,请重新获取验证码!");
            return false;
        }
       // Codes expire after 2 * 60 * 1000 = 120000 ms. A code sent 150000 ms ago gives mills
       // 150000 > 120000 and is rejected.
       long now = System.currentTimeMillis();
       long mills = now - sendTime;
       if (mills > 2 * 60 * 1000){
           view.showErrorWithStatus("验证码已过期,请重新获取!");
            return false;
       }
       // The entered code must equal confirmCode exactly, and this check runs on the device before
       // any request is sent.
       if (!code.equals(confirmCode)){
           view.showErrorWithStatus("验证码不正确!");
            return false;
       }
        // Passwords need at least 6 characters, the same minimum the login check applies.
        if (pwd.length() < 6){
           view.showErrorWithStatus("密码不合法!");
            return false;
        }
        if (!pwd.equals(confirmPwd)){
           view.showErrorWithStatus("两次密码不一致!");
           return false;
        }
        return true;
    }

    @Override
    public void register(String account, String pwd, String code) {
        addSubscribe(((Contract.RegisterContract.Model)model)
        .register(account, pwd, code)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject object) {
                try{
                    // The msg field of a successful reply is both shown in the view and stored
                    // under the token preference key. A missing success or msg key reaches the
                    // catch and shows a parse error.
                    if (object.getBoolean("success")){
                        String msg = object.getString("msg");
                        view.registerSuccess(msg);
                        SPUtils.getInstance().put("token",msg);
                    }else{
                      view.showErrorWithStatus("注册失败!");
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
