/*
 * Stores login credentials and profile fields in SharedPreferences through SPUtils. saveLoginInfo
 * packs phone, password and type into one JSON object, encrypts it with AESUtil and stores it
 * under "lockPwd". takeGetLoginInfo reverses those steps. Profile fields are stored one key per
 * field, and getAllUserInfo reads back the same nine keys that writeUserInfo writes.
 */
package com.mitario.mechanicalmall.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.bean.UserInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountUtil {

    static String key = "YOUR_AES_KEY_HERE";

    /**
     * 保存密码形式保存登录信息
     * @param phone
     * @param pwd
     * @param locking
     * @return
     */
    public static boolean saveLoginInfo(String phone, String pwd, int locking) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("phone", phone);
            jsonObj.put("pwd", pwd);
            jsonObj.put("type", locking);
            // The whole JSON text is encrypted as one string, so reading it back needs the
            // matching decrypt before parsing.
            String josn = AESUtil.aesEncrypt(jsonObj.toString());
            // The trailing true makes SPUtils commit synchronously, so the value is on disk when
            // this method returns true.
            SPUtils.getInstance().put("lockPwd", josn,true);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // false is reached only when building the JSON object throws.
        return false;
    }

    public static JSONObject takeGetLoginInfo() {
        try {
            // Returns null in three cases: nothing is stored, decryption gives null, or the
            // decrypted text is not valid JSON.
            String josn = SPUtils.getInstance().getString("lockPwd");
            if (!TextUtils.isEmpty(josn)) {
                josn = AESUtil.aesDecrypt(josn);
                if (josn != null){
                    return new JSONObject(josn);
                }
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }

    public static UserInfoBean getAllUserInfo(){
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setToken(SPUtils.getInstance().getString("token"));
        userInfoBean.setLoginName(SPUtils.getInstance().getString("loginName"));
        userInfoBean.setPhone(SPUtils.getInstance().getString("phone"));
        userInfoBean.setEmail(SPUtils.getInstance().getString("email"));
        userInfoBean.setHeadImg(SPUtils.getInstance().getString("headImg"));
        userInfoBean.setLevel(SPUtils.getInstance().getString("level"));
        userInfoBean.setQrCode(SPUtils.getInstance().getString("qrCode"));
        userInfoBean.setCredit(SPUtils.getInstance().getString("credit"));
        userInfoBean.setAccountType(SPUtils.getInstance().getString("accountType"));
        return userInfoBean;
    }

    /**
     * Key names here must match those in getAllUserInfo exactly, or a stored field reads back as
     * the default empty string.
     */
    public static void writeUserInfo(UserInfoBean bean){
        SPUtils.getInstance().put("token",bean.getToken());
        SPUtils.getInstance().put("loginName",bean.getLoginName());
        SPUtils.getInstance().put("phone",bean.getPhone());
        SPUtils.getInstance().put("email",bean.getEmail());
        SPUtils.getInstance().put("headImg",bean.getHeadImg());
        SPUtils.getInstance().put("level",bean.getLevel());
        SPUtils.getInstance().put("qrCode",bean.getQrCode());
        SPUtils.getInstance().put("credit",bean.getCredit());
        SPUtils.getInstance().put("accountType",bean.getAccountType());
    }
}
