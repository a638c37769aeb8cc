/*
 * Model for payment selection: getAliInfo sends the phone number to the getAlipay endpoint of the
 * HttpUtils.initRetrofit() service and returns that Observable composed with
 * ThreadTransformer.getInstance().
 */
package com.mitario.mechanicalmall.model.pay_related;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

public class PaySelectModel implements Contract.PaySelectContract.Model {
    @Override
    public Observable<ResponseBody> getAliInfo(String phone) {
        return HttpUtils.initRetrofit().getAlipay(phone)
                .compose(ThreadTransformer.getInstance());
    }
}
