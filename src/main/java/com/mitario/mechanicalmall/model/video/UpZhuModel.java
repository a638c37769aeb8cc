/*
 * Loads a blogger's home page for one id, paged by page and pageSize, through persHomePage
 * composed with a new ThreadTransformer.
 */
package com.mitario.mechanicalmall.model.video;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 博主页
 */
public class UpZhuModel implements Contract.UpZhuContract.Model {
    @Override
    public Observable<ResponseBody> persHomePage(String id, String page, String pageSize) {
        // All three values are passed as strings unchanged; no paging arithmetic or defaults
        // happen here.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("page", page);
        params.put("pageSize", pageSize);
        return HttpUtils.initRetrofit().persHomePage(params).compose(new ThreadTransformer());
    }
}
