/*
 * Loads goods reviews. getP passes its argument to the spPingJia call, the same call
 * GoodsBaseInfoModel.getAllPingJia uses, composed with the shared ThreadTransformer instance.
 */
package com.mitario.mechanicalmall.model.goods_detail;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

public class GoodsReviewModel implements Contract.GoodsReviewContract.Model {
    @Override
    public Observable<ResponseBody> getP(String mStartId) {
        return HttpUtils.initRetrofit().spPingJia(mStartId).compose(ThreadTransformer.getInstance());
    }
}
