/*
 * Serves a video details view. videoDetails fetches one video, findVideoComm pages its comments,
 * and addVideoComm posts a new comment, each composed with a new ThreadTransformer. Both comment
 * calls send the video id under the id key.
 */
package com.mitario.mechanicalmall.model.video;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class VideoDetailsModel implements Contract.VideoDetailsContract.Model {

    @Override
    public Observable<ResponseBody> videoDetails(String id) {
        return HttpUtils.initRetrofit().videoDetails(id)
                .compose(new ThreadTransformer());
    }

    @Override
    public Observable<ResponseBody> findVideoComm(String id, String page, String pageSize) {
        // The map is typed Object but only strings are put, for example id "5", page "1" and
        // pageSize "10".
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("page", page);
        params.put("pageSize", pageSize);
        return HttpUtils.initRetrofit().findVideoComm(params).compose(new ThreadTransformer());
    }

    @Override
    public Observable<ResponseBody> addVideoComm(String id, String userId, String content) {
        // The author goes under userid in lower case and the text under content, unlike the userId
        // and context keys used by VideoCommentModel.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userid", userId);
        params.put("content", content);
        return HttpUtils.initRetrofit().addVideoComm(params).compose(new ThreadTransformer());
    }
}
