/*
 * Builds feedback submissions and image-token requests for the feedback screen. submit packs its
 * four arguments into a JSON body and posts it through sumitSuggest. imgToken passes its parameter
 * straight to the Retrofit call. Both return observables composed with the shared
 * ThreadTransformer instance.
 */
package com.mitario.mechanicalmall.model.complain;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public class FeedBacksModel implements Contract.FeedBacksContract.Model {
    @Override
    public Observable<ResponseBody> submit(String userId, String content, String platform, String imgs) {
        /**
         * platform 申请平台
         * userId 用户编号
         * content 内容
         * imgs 图片集合，可为空
         */
        Map<String, String> map = new HashMap<>();
        map.put("platform", platform);
        map.put("userId", userId);
        map.put("content", content);
        // imgs is optional: a null or empty string leaves the key out of the JSON entirely instead
        // of sending an empty value.
        if (!TextUtils.isEmpty(imgs))
            map.put("imgs", imgs);

        // HashMap gives no fixed key order, so the order of fields in the serialized JSON is not
        // fixed either.
        String s = new Gson().toJson(map);
        Log.d("yds", "json" + s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                s);
        return HttpUtils.initRetrofit().sumitSuggest(body).compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> imgToken(String param) {
        return HttpUtils.initRetrofit().imgToken(param).compose(ThreadTransformer.getInstance());
    }
}
