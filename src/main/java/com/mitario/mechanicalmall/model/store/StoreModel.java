/*
 * Implements the store contract's model. enterStore forwards the store id to the enterStore
 * endpoint and composes the stream with ThreadTransformer, while listHome sends nothing and
 * returns null.
 */
package com.mitario.mechanicalmall.model.store;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 店铺详情
 */
public class StoreModel implements Contract.StoreContract.Model {
    @Override
    public Observable<ResponseBody> enterStore(String storeId) {
        return HttpUtils.initRetrofit().enterStore(storeId)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> listHome(String storeId) {
        return null;
    }
}
