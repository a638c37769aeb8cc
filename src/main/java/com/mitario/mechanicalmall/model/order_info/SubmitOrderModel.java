/*
 * Model for order submission: submit forwards the caller's map unchanged to the submit endpoint,
 * and getAllAddress loads a page of addresses for a user id; both compose the Observable with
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

public class SubmitOrderModel implements Contract.SubmitOrderContract.Model {
    @Override
    public Observable<ResponseBody> submit(Map<String, Object> body) {
        return HttpUtils.initRetrofit()
                .submit(body)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> getAllAddress(String id, String page, String size) {
        // Paging values arrive already as strings and are sent unchanged under userId, page and
        // pageSize.
        Map<String, String> map = new HashMap<>();

        map.put("userId", id);
        map.put("page", page);
        map.put("pageSize", size);
          return HttpUtils.initRetrofit()
                .getAllAddress(map)
                .compose(ThreadTransformer.getInstance());
    }
}
