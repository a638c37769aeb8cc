/*
 * Model for the order-details screen: deleteOrder sends the order id to the service's delteOrder
 * endpoint and returns that Observable composed with ThreadTransformer.getInstance();
 * OrderInfoModel issues the identical call.
 */
package com.mitario.mechanicalmall.model.order_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

public class OrderDetailsModel implements Contract.OrderDetailsContract.Model {


    @Override
    public Observable<ResponseBody> deleteOrder(String orderId) {
        return  HttpUtils.initRetrofit()
                .delteOrder(orderId)
                .compose(ThreadTransformer.getInstance());
    }
}
