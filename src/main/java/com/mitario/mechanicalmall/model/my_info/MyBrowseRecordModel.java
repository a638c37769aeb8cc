/*
 * Browsing history requests: a paged list for one user and deletion of one record, each with a new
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

public class MyBrowseRecordModel implements Contract.MyBrowseRecordContract.Model{
    @Override
    public Observable<ResponseBody> browsingHistory(String userid, String page, String pageSize) {
        // The userid argument goes under the key id, not userId.
        Map<String, String> map = new HashMap<>();
        map.put("id",userid);
        map.put("page",page);
        map.put("pageSize",pageSize);
        return HttpUtils.initRetrofit().browsingHistory(map).compose(new ThreadTransformer<ResponseBody>());
    }

    @Override
    public Observable<ResponseBody> delHistory(String id) {
        // The record id goes straight to delHistory, without a map.
        return HttpUtils.initRetrofit().delHistory(id).compose(new ThreadTransformer<ResponseBody>());
    }
}
