/*
 * Model for the exchange-order list: listTui passes the user id to the listTui endpoint of the
 * HttpUtils.initRetrofit() service and returns that Observable composed with
 * ThreadTransformer.getInstance().
 */
package com.mitario.mechanicalmall.model.order_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

public class ExchangeOrderModel implements Contract.ExchangeOrderContract.Model {


    @Override
    public Observable<ResponseBody> listTui(String userId) {
        return   HttpUtils.initRetrofit().listTui(userId)
                .compose(ThreadTransformer.getInstance());
    }
}
