/*
 * Sends an email change request built from the user id, the current email, the new email and the
 * login password, and returns the unsubscribed Observable composed with the shared
 * ThreadTransformer instance.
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
 * 修改邮箱: 用户编号, 旧邮箱, 新邮箱与登录密码
 */
public class ChangeUserEmailModel implements Contract.ChangeUserEmailContract.Model {
    @Override
    public Observable<ResponseBody> updateEmail(String id, String oldEmail, String newEmail, String pswd) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The server receives the old email under "email" and the new one under "newEmail", so the
        // two keys must not be swapped.
        params.put("email", oldEmail);
        params.put("newEmail", newEmail);
        params.put("pswd", pswd);
        return HttpUtils.initRetrofit().updateEmail(params).compose(ThreadTransformer.<ResponseBody>getInstance());
    }
}
