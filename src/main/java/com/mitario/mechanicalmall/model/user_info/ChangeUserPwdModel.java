/*
 * Sends a password change request built from the user id and the old and new passwords, and
 * returns the unsubscribed Observable composed with the shared ThreadTransformer instance.
 */
package com.mitario.mechanicalmall.model.user_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;

/**
 * 修改密码: 用户编号, 旧密码, 新密码
 */
public class ChangeUserPwdModel implements Contract.ChangeUserPwdContract.Model {
    @Override
    public Observable<ResponseBody> updatePwd(String id, String oldPwd, String newPwd, String newPwdAgain) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The old password goes under "pswd" and the new one under "newPswd".
        params.put("pswd", oldPwd);
        params.put("newPswd", newPwd);
        return HttpUtils.initRetrofit().updatePwd(params).compose(ThreadTransformer.<ResponseBody>getInstance());
    }
}
