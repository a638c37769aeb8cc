/*
 * Model for the upload-video screen: each method takes the service from HttpUtils.initRetrofit(),
 * calls one endpoint and returns its Observable composed with ThreadTransformer.getInstance().
 */
package com.mitario.mechanicalmall.model.my_video;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public class UploadVideoModel implements Contract.UploadVideo.Model {


    @Override
    public Observable<ResponseBody> getToken(String tel) {

        return  HttpUtils.initRetrofit().videoToken(tel)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> save(String params) {

        // params goes out verbatim as the body, so it must already be JSON text; the charset in
        // the media type makes OkHttp encode it as UTF-8.
        RequestBody body =   RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);

        return HttpUtils.initRetrofit().save(body)
                .compose(ThreadTransformer.getInstance());
    }
}
