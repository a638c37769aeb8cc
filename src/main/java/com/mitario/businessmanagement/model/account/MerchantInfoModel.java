/*
 * Supplies the merchant-info contract with three requests: company information looked up by name,
 * an image token for a name, and submission of the form map as the next step. Each one takes a
 * service from HttpUtils.initRetrofit and applies ThreadTransformer before returning it to
 * MerchanInfoPresenter.
 */
package com.mitario.businessmanagement.model.account;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class MerchantInfoModel implements Contract.MerchantInfo.Model {
    @Override
    public Observable<ResponseBody> getMerchanInfo(String name) {
        return HttpUtils.initRetrofit().getBusinessInfo(name)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> imgToken(String name) {
        return HttpUtils.initRetrofit().imgToken(name)
                .compose(ThreadTransformer.getInstance());
    }

    /**
     * Uses the service's nextStep endpoint, which is separate from the bankNext endpoint used by
     * the bank model.
     */
    @Override
    public Observable<ResponseBody> nextStep(Map<String,String> param) {
        return HttpUtils.initRetrofit().nextStep(param)
                .compose(ThreadTransformer.getInstance());
    }
}
