/*
 * Supplies classification data for the secondary home page as observables from the HttpUtils
 * Retrofit service, each composed with the shared ThreadTransformer instance.
 */
package com.mitario.mechanicalmall.model.home;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class ClassifyModel implements Contract.Classify2Contract.Model {
    @Override
    public Observable<ResponseBody> getAllClassifyInfo() {
        return HttpUtils.initRetrofit().getAllClassify().compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    @Override
    public Observable<ResponseBody> getSimpleInfo() {
        // Reads the string cached in SPUtils under classifyData.
        String result = SPUtils.getInstance().getString("classifyData");
        return null;
    }

    /**
     * The banner query sends the fixed type 次级首页, with the chosen classification as name.
     */
    @Override
    public Observable<ResponseBody> getBanners(String classifyName) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "次级首页");
        params.put("name", classifyName);
        return HttpUtils.initRetrofit().getBanners(params).compose(ThreadTransformer.<ResponseBody>getInstance());

    }
}
