/*
 * Handles a video's comment thread. getDetails loads the video by id, commnet posts a top-level
 * comment through firstComment, and reply posts an answer through secondComment. A reply is keyed
 * by mainPingId rather than by the video id.
 */
package com.mitario.mechanicalmall.model.video;

import android.util.Log;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 视频评论
 */
public class VideoCommentModel implements Contract.VideoCommentContract.Model {
    @Override
    public Observable<ResponseBody> getDetails(String videoId) {
        return HttpUtils.initRetrofit().videoDetails(videoId)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> commnet(String userId, String videoId, String context) {
        // The comment text is sent under the context key, beside the user and video ids.
        Map<String,String> params =new HashMap<>();
        params.put("userId",userId);
        params.put("videoId",videoId);
        params.put("context",context);
        return HttpUtils.initRetrofit().firstComment(params)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> reply(String mainPingId, String userId, String context) {
        Map<String,String> params =new HashMap<>();
        params.put("userId",userId);
        params.put("mainPingId",mainPingId);
        params.put("context",context);
        // Logs the full reply map, text included, under the yds tag before the request is built.
        Log.d("yds",params.toString());
        return HttpUtils.initRetrofit().secondComment(params)
                .compose(ThreadTransformer.getInstance());
    }
}
