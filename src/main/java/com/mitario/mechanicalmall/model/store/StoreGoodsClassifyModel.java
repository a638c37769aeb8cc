/*
 * Serves the store goods classification contract by calling the same listStore endpoint as the
 * all-goods model with the given store id. It returns the raw ResponseBody stream composed with
 * ThreadTransformer.
 */
package com.mitario.mechanicalmall.model.store;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 店铺商品分类
 */
public class StoreGoodsClassifyModel implements Contract.StoreGoodsClassifyContract.Model {
    @Override
    public Observable<ResponseBody> list(String storeId) {
        return HttpUtils.initRetrofit().listStore(storeId)
                .compose(ThreadTransformer.getInstance());
    }
}
