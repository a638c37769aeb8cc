/*
 * Fetches the goods of one store for the all-goods contract. The store id goes straight to
 * listStore, and the response stream is composed with the shared ThreadTransformer.
 */
package com.mitario.mechanicalmall.model.store;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 店铺全部商品
 */
public class StoreAllGoodsModel implements Contract.StoreAllGoodsContract.Model {
    @Override
    public Observable<ResponseBody> list(String storeId) {
        return HttpUtils.initRetrofit().listStore(storeId)
                .compose(ThreadTransformer.getInstance());
    }
}
