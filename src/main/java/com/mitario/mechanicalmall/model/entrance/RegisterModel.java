/*
 * Registration model. It shares CodeHelper.getCode with the password-reset flow, and register
 * posts phone, password and code as a string map to the register endpoint.
 */
package com.mitario.mechanicalmall.model.entrance;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.CodeHelper;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class RegisterModel implements Contract.RegisterContract.Model {
    @Override
    public Observable<ResponseBody> getCode(int type, String tel) {
        return CodeHelper.getCode(type, tel);
    }

    @Override
    public Observable<ResponseBody> register(String tel, String pwd, String code) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("tel", tel);
        // The password goes under the key pswd, which differs from the newPwd key used when
        // resetting a password.
        map.put("pswd", pwd);
        map.put("code", code);
        return HttpUtils.initRetrofit().register(map).compose(ThreadTransformer.getInstance());
    }
}
