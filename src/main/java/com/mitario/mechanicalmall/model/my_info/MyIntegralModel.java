/*
 * Fetches paged records for one user from the myIntergal endpoint, composed with a new
 * ThreadTransformer per call.
 */
package com.mitario.mechanicalmall.model.my_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class MyIntegralModel implements  Contract.MyIntegralContract.Model{

    @Override
    public Observable<ResponseBody> myIntergal(String page, String pageSize, String usetid) {
        // Uses the same keys as MyCollectionModel: page, pageSize and userid, the last taken from
        // usetid.
        Map<String, String> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);
        map.put("userid",usetid);
        return HttpUtils.initRetrofit().myIntergal(map).compose(new ThreadTransformer<ResponseBody>());
    }
}
