/*
 * Backs the store home contract with two separate requests keyed by the same store id: enterStore
 * and listStore. Neither call reads the other's result, so a caller may issue them in any order.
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
public class StoreHomeModel implements Contract.StoreHomeContract.Model {
    @Override
    public Observable<ResponseBody> enterStore(String storeId) {
        return HttpUtils.initRetrofit().enterStore(storeId)
                .compose(ThreadTransformer.getInstance());
    }

    /**
     * Uses the listStore endpoint, so the home list gets the same response the goods list models
     * receive for the same id.
     */
    @Override
    public Observable<ResponseBody> listHome(String storeId) {
        return HttpUtils.initRetrofit().listStore(storeId)
                .compose(ThreadTransformer.getInstance());
    }
}
