/*
 * Feeds the video lists: the top entries for a video type, a paged list filtered by type,
 * subscribing a user to a video, and the ids returned by getZanIds. listZanIds reads the user from
 * the saved token instead of taking a parameter.
 */
package com.mitario.mechanicalmall.model.video;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class VideoModel implements Contract.VideoContract.Model {

    @Override
    public Observable<ResponseBody> findTopTen(String videoType) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoType", videoType);
        // The count is fixed at ten and sent as the string "10" under topN, so callers choose only
        // the type.
        params.put("topN", "10");
        return HttpUtils.initRetrofit().findTopTen(params).compose(new ThreadTransformer());
    }

    @Override
    public Observable<ResponseBody> findAllVideo(String videoType, String pageNo, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Sends the page number under pageNo, while AllVideoModel sends the same value under page.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("videoType", videoType);
        return HttpUtils.initRetrofit().findlist(params).compose(new ThreadTransformer());
    }

    @Override
    public Observable<ResponseBody> subscribeVideo(String videoId, String userId) {
        Map<String, String> params = new HashMap<>();
        // Uses the same videoid and userId keys as AllVideoModel's subscribe call.
        params.put("videoid", videoId);
        params.put("userId", userId);
        return HttpUtils.initRetrofit().subscribeVideo(params).compose(new ThreadTransformer());
    }

    @Override
    public Observable<ResponseBody> listZanIds() {
        // The token is read at call time, so a later login or logout changes what the next call
        // sends.
        return HttpUtils.initRetrofit().getZanIds(SPUtils.getInstance().getString("token"))
                .compose(ThreadTransformer.getInstance());
    }
}
