/*
 * Builds the centre history request: the user id and page size go into a map sent to the Retrofit
 * listCenterHistory endpoint.
 */
package com.mitario.mechanicalmall.model.home;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class MyCenterModel implements Contract.MyCenterContract.Model{
    @Override
    public Observable<ResponseBody> cneterhistory(String userId, String pagesize) {
        // The pagesize argument is sent under the camel-cased key pageSize.
        Map<String,String> map=new HashMap<>();
        map.put("userId",userId);
        map.put("pageSize",pagesize);
        return HttpUtils.initRetrofit().listCenterHistory(map).compose(ThreadTransformer.<ResponseBody>getInstance());
    }

}
