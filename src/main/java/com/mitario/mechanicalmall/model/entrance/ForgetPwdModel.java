/*
 * Password-reset model. getCode hands verification-code requests to CodeHelper. changePwd sends
 * phone, new password, code and type as a string map to the changePwd endpoint.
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

public class ForgetPwdModel implements Contract.ForgetContract.Model {
    @Override
    public Observable<ResponseBody> getCode(int type, String tel) {
        return CodeHelper.getCode(type, tel);
    }

    @Override
    public Observable<ResponseBody> changePwd(String tel, String pwd, String code, int type) {
        /**
         * tel 手机号码
         * newPwd 新的密码
         * code 验证码
         * type 类型
         */
        Map<String, String> map = new HashMap<>();
        map.put("tel", tel);
        // The pwd argument is sent under the key newPwd, not pwd.
        map.put("newPwd", pwd);
        map.put("code", code);
        // type becomes a decimal string by concatenation because the map holds only strings; for
        // example, 2 becomes "2".
        map.put("type", "" + type);

        return HttpUtils.initRetrofit().changePwd(map).compose(ThreadTransformer.getInstance());
    }
}
