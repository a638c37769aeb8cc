/*
 * Checks login input, classifies the account string, and performs the login request. checkInfo
 * returns the account type code from checkAccount, or -1 after showing an error. login sends the
 * credentials through the model and passes LoginHelper's result to the view, saving the
 * attestation state on success.
 */
package com.mitario.mechanicalmall.presenter.entrance;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.LoginHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONObject;

/**
 * 登录控制器
 */

public class LoginPresenter extends Contract.LoginContract.LoginPresenter{

    @Override
    public void login(final String account, final String pwd, final int type) {
        addSubscribe(((Contract.LoginContract.Model)model)
        .login(account, pwd, type)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject object) {
                LoginHelper.parseData(account, pwd, object, new LoginHelper.LoginCallback() {
                    @Override
                    public void loginSuccess(String token, UserInfoBean userBean,String userId,String sign) {
                        // The attestation state is saved to preferences before the view is told,
                        // so code run from loginSuccess can already read state.
                        SPUtils.getInstance().put("state",userBean.getIsAttestation());
                        view.loginSuccess(userId,sign,userBean,token,type);
                    }

                    @Override
                    public void loginError(String errorMsg) {
                        view.loginError(errorMsg);
                    }
                });
            }
        }));
    }

    @Override
    public int checkInfo(String account, String pwd) {
        if (TextUtils.isEmpty(account)){
            view.showErrorWithStatus("账号不能为空!");
            return -1;
        }
        // The account is classified before the password is checked, so an invalid account is
        // reported first.
        int accountType = checkAccount(account);
        if (accountType == -1){
            view.showErrorWithStatus("账号不合法!");
            return -1;
        }
        if (TextUtils.isEmpty(pwd)){
            view.showErrorWithStatus("密码不能为空!");
            return -1;
        }
       // Passwords shorter than 6 characters are rejected even when the account is valid.
       if (pwd.length() < 6){
           view.showErrorWithStatus("密码不合法!");
            return -1;
       }
        return accountType;
    }

    /**
     * 判断账户类型
     * @param account 手机号 或 身份证号码
     */
    private int checkAccount(String account){
        /**
         * 1. 手机号
         * 2. 18位身份证号
         * 3. 15位身份证号
         * 4. 用户昵称
         * 6. 邮箱
         */
        if (RegexUtils.isEmail(account)){
            // Checks run in order, so an email matches before any length rule. An 11-character
            // string that fails the mobile test becomes 4. An 18-character string that fails the
            // ID test falls through to the length >= 6 branch and also becomes 4. A 5-character
            // non-email returns -1.
            return 6;
        }
        if (account.length() == 11){
            if (RegexUtils.isMobileSimple(account)){
                return 1;
            }else{
                return 4;
            }
        }
        if (account.length() == 18 && RegexUtils.isIDCard18(account)){
            return 2;
        }
        if (account.length() == 15){
            if (RegexUtils.isIDCard15(account)){
                return 3;
            }
            return 4;
        }else if (account.length() >= 6){
            return 4;
        }
        return -1;
    }
}
