/*
 * Model for the complaint list. loadComplaintList forwards the phone number straight to the
 * Retrofit listSuggest call and returns that observable after composing it with the shared
 * ThreadTransformer instance.
 */
package com.mitario.mechanicalmall.model.complain;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

public class ComplainListModel implements Contract.ComplainListContract.Model {
    @Override
    public Observable<ResponseBody> loadComplaintList(String tel) {
        return HttpUtils.initRetrofit().listSuggest(tel).compose(ThreadTransformer.getInstance());
    }
}
