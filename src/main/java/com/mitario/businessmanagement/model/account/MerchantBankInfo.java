/*
 * Supplies the bank-verification contract with two requests: listing banks, and sending the bank
 * form's parameter map as the next step. Both take a service from HttpUtils.initRetrofit and apply
 * ThreadTransformer before the presenter subscribes.
 */
package com.mitario.businessmanagement.model.account;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class MerchantBankInfo implements Contract.MerchantBankVerify.Model {
    @Override
    public Observable<ResponseBody> listBanks() {
        return HttpUtils.initRetrofit().listBank()
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> nextStep(Map<String, String> param) {
        return HttpUtils.initRetrofit().bankNext(param)
                .compose(ThreadTransformer.getInstance());
    }
}
