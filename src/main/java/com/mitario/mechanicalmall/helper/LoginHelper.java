/*
 * Sends a login request and maps a successful reply onto a UserInfoBean, which goes with the typed
 * credentials to a LoginCallback. Callers subscribe to login and pass the reply's JSON object to
 * parseData, which ends in either loginSuccess or loginError.
 */
package com.mitario.mechanicalmall.helper;

import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * @desc 创建：用户登陆
 */

public class LoginHelper {
    public interface LoginCallback{
        void loginSuccess(String token, UserInfoBean userInfoBean,String userName,String pswd);
        void loginError(String msg);
    }
    /**
     * Builds a form map with the keys pswd, type and userName, with type sent as its decimal
     * string.
     */
    public static Observable<ResponseBody> login(String userName, String pswd, int type){
        Map<String,String> map = new HashMap<>();
        map.put("pswd",pswd);
        map.put("type",type + "");
        map.put("userName",userName);
        return HttpUtils.initRetrofit().login(map).compose(ThreadTransformer.<ResponseBody>getInstance());
    }
    /**
     * userName and pswd are not read from the reply; they are passed straight through to
     * loginSuccess.
     */
    public static void parseData(String userName,String pswd,JSONObject jsonObject,LoginCallback callback){
        try {
            boolean isSuccess = jsonObject.getBoolean("success");
            if(isSuccess){
                UserInfoBean userInfoBean = new UserInfoBean();
                JSONObject body = jsonObject.getJSONObject("body");
                JSONObject baseRegiste = body.getJSONObject("jxBaseRegiste");
                // The account's id becomes the token, and that same value is the token argument of
                // loginSuccess.
                userInfoBean.setToken(baseRegiste.getString("id"));
                // Account type, credit and level are fixed values, not taken from the reply.
                userInfoBean.setAccountType("个人");
                userInfoBean.setCredit("0");
                // isNull is true for a missing key or a JSON null, so in either case these
                // optional fields are left unset.
                if(!baseRegiste.isNull("email")){
                    userInfoBean.setEmail(baseRegiste.getString("email"));
                }
                if(!baseRegiste.isNull("headImg")){
                    userInfoBean.setHeadImg(baseRegiste.getString("headImg"));
                }
                userInfoBean.setLevel("1");
                if(!baseRegiste.isNull("acount")){
                    userInfoBean.setLoginName(baseRegiste.getString("acount"));
                }
                // tel is required: if it is absent, the JSONException below turns the whole login
                // into an error.
                userInfoBean.setPhone(baseRegiste.getString("tel"));
                if(baseRegiste.has("qrcode")){
                    userInfoBean.setQrCode(baseRegiste.getString("qrcode"));
                }else{
                    userInfoBean.setQrCode("");
                }
                callback.loginSuccess(userInfoBean.getToken(),userInfoBean,userName,pswd);
            }else{
                String msg = jsonObject.getString("msg");
                callback.loginError(msg);
            }
        }catch (JSONException e){
            e.printStackTrace();
            callback.loginError("账号密码错误，登录失败，请重试");
        }
    }
}
