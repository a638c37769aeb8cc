/*
 * Model for the order list: it deletes an order or loads a page of orders through the
 * HttpUtils.initRetrofit() service, composing each Observable with
 * ThreadTransformer.getInstance().
 */
package com.mitario.mechanicalmall.model.order_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class OrderInfoModel implements Contract.OrderInfoContract.Model {
    @Override
    public Observable<ResponseBody> deleteOrder(String orderId) {
        return HttpUtils.initRetrofit()
                .delteOrder(orderId)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> listOrder(String userId, int type, int page) {

        // The userId argument is sent under the key userTel, and type and page become decimal
        // strings, e.g. type 1 and page 3 give "1" and "3".
        Map<String,String> map = new HashMap<>();

        map.put("userTel",userId);
        map.put("type", String.valueOf(type));
        map.put("page",String.valueOf(page));

        return HttpUtils.initRetrofit().listOrder(map)
                .compose(ThreadTransformer.getInstance());
    }
}
