/*
 * Signs the user in silently on the main screen from saved credentials. autoLogin reads the stored
 * login record and, when both phone and password are present, calls login with them. login sends
 * the credentials through the model, lets LoginHelper interpret the reply, and reports either
 * success or an error message to the main view. Each network call is registered through the base
 * presenter's addSubscribe.
 */
package com.mitario.mechanicalmall.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.logger.Logger;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.LoginHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;
import com.mitario.mechanicalmall.utils.AccountUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter extends Contract.MainContract.Presenter{
    private String tag = "MainPresenter";
    @Override
    public void autoLogin() {
        try{
            // A null record means nothing was saved, so the app-wide login flag is cleared.
            // getString and getInt throw JSONException when a key is absent; that lands in the
            // catch below, which only logs.
            JSONObject object = AccountUtil.takeGetLoginInfo();
            if (object != null){
                String phone = object.getString("phone");// 手机号
                String pwd = object.getString("pwd"); // 密码
                int type = object.getInt("type"); // 用户身份
                // A login is attempted only when phone and password are both non-empty. Otherwise
                // only a warning is logged, and MechanicalApp.isLogin keeps its current value.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(type + "")){
                    login(phone,pwd,type);
                }else{
                    Logger.w("未登录");
                }
            }else{
                MechanicalApp.isLogin = false;
                Logger.w("未登录");
            }
        }catch (JSONException e){
            e.printStackTrace();
            Logger.w("未登录");
        }
    }
    private void login(final String phone, final String pwd, final int type){
        addSubscribe(((Contract.MainContract.Model)model)
                .login(phone, pwd, type)
                .subscribe(new ResponseCallbackSubscriber(view){
                    @Override
                    public void onSuccess(JSONObject object) {
                        // The stored phone and password go to LoginHelper together with the reply.
                        // On success the view receives the phone, signature, user info, token and
                        // the type read from the saved record.
                        LoginHelper.parseData(phone, pwd, object, new LoginHelper.LoginCallback() {
                            @Override
                            public void loginSuccess(String token, UserInfoBean userInfoBean,String userId,String sig) {
                                ((Contract.MainContract.View)view).loginSuccess(phone,sig,userInfoBean,token,type);
                            }

                            @Override
                            public void loginError(String errorMsg) {
                                ((Contract.MainContract.View)view).loginError(errorMsg);
                            }
                        });
                    }
                }));
    }

    private void initStorage(String userInfo) {
    }


   /**
    * Requests an IM signature for userId; on a success callback the timSign preference is set to
    * an empty string.
    */
   private void getIMSign(String userId){
        addSubscribe(((Contract.MainContract.Model)model)
                .getIMSign(userId)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        SPUtils.getInstance().put("timSign","");
                    }
                }));
    }

    @Override
    public void loginTIM(String sign) {
    }

}
