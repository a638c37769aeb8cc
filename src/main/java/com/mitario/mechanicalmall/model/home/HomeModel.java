/*
 * Home-screen model. Each method forwards its argument unchanged to the matching Retrofit endpoint
 * from HttpUtils and composes the result with the shared ThreadTransformer. Callers receive the
 * raw ResponseBody and parse it themselves.
 */
package com.mitario.mechanicalmall.model.home;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

public class HomeModel implements Contract.HomeContract.Model {

    @Override
    public Observable<ResponseBody> getLoopImg() {
        return HttpUtils.initRetrofit().getLoopImg().compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    /**
     * The type string is sent as is, with no check for null or empty values.
     */
    @Override
    public Observable<ResponseBody> getHomeGoodType(String type) {
        return HttpUtils.initRetrofit().getHomeGoodType(type).compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    @Override
    public Observable<ResponseBody> getTopView() {
        return HttpUtils.initRetrofit().getTopView().compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    /**
     * The id is forwarded unchanged. The endpoint decides which record it names.
     */
    @Override
    public Observable<ResponseBody> getRestView(String id) {
        return HttpUtils.initRetrofit().getRestView(id).compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    @Override
    public Observable<ResponseBody> getAdversting(String id) {
        return HttpUtils.initRetrofit().getAdversting(id).compose(ThreadTransformer.<ResponseBody>getInstance());
    }
}
