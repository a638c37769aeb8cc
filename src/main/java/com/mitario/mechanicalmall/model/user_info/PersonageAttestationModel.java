/*
 * Runs personal real-name verification with two requests. imgToken asks the imgToken endpoint by
 * user id, and attestationSumbit posts the name, the ID number and two ID image references as a
 * form map to the trueName endpoint.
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
 * 个人身份认证
 */
public class PersonageAttestationModel implements Contract.PersonageAttestationContract.Model {

    @Override
    public Observable<ResponseBody> imgToken(String userId) {
        return HttpUtils.initRetrofit().imgToken(userId)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> attestationSumbit(String id, String realName, String idnumber, String idfrontImg, String idbackImg) {
        // Each argument is put as given, with no checks. The idnumber parameter is sent as
        // idNumber, while idfrontImg and idbackImg keep their own spelling as keys.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("realName", realName);
        params.put("idNumber", idnumber);
        params.put("idfrontImg", idfrontImg);
        params.put("idbackImg", idbackImg);
        return HttpUtils.initRetrofit().trueName(params)
                .compose(ThreadTransformer.getInstance());
    }
}
