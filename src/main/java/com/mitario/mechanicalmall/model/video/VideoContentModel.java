/*
 * Backs a video content view with four independent requests: details by video id, focus and zan
 * for a user on a video, and a recommendation list with no parameters. Details uses a new
 * ThreadTransformer, while the others use the shared instance.
 */
package com.mitario.mechanicalmall.model.video;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class VideoContentModel implements Contract.VideoContentContract.Model {
    @Override
    public Observable<ResponseBody> videoDetails(String videoId) {
        return HttpUtils.initRetrofit().videoDetails(videoId)
                .compose(new ThreadTransformer());
    }

    @Override
    public Observable<ResponseBody> focus(String videoId, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("userId", userId);
        return HttpUtils.initRetrofit().focus(params)
                .compose(ThreadTransformer.getInstance());
    }

    /**
     * Takes userId before videoId, the reverse of focus, although both maps end up with the same
     * videoId and userId keys.
     */
    @Override
    public Observable<ResponseBody> zan(String userId, String videoId) {
        Map<String, String> params =new HashMap<>();
        params.put("videoId",videoId);
        params.put("userId",userId);
        return HttpUtils.initRetrofit().zan(params)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> listDetailsRecommend() {
        // Takes no arguments, so the recommendation request carries no user or video id.
        return HttpUtils.initRetrofit().getRecommend()
                .compose(ThreadTransformer.getInstance());
    }
}
