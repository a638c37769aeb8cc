/*
 * Requests the verification state for a token for the sign-up contract, applying ThreadTransformer
 * to the service's getVerifyState call.
 */
package com.mitario.businessmanagement.model.account;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

public class SignUpModel implements Contract.SignUp.Model {
    @Override
    public Observable<ResponseBody> getState(String token) {
        return HttpUtils.initRetrofit().getVerifyState(token)
                .compose(ThreadTransformer.getInstance());
    }


}
