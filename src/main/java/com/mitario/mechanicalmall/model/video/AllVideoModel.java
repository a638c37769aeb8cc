/*
 * Lists all videos page by page and subscribes a user to a video. Both methods build a parameter
 * map and compose the request with a newly created ThreadTransformer rather than the shared
 * instance.
 */
package com.mitario.mechanicalmall.model.video;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class AllVideoModel implements Contract.AllVideoContract.Model {
    @Override
    public Observable<ResponseBody> findAllVideo(String pageNo, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Paging values pass through as strings under page and pageSize, for example pageNo "1"
        // and pageSize "10" give {page=1, pageSize=10}.
        params.put("page", pageNo);
        params.put("pageSize", pageSize);
        return HttpUtils.initRetrofit().findAllVideo(params).compose(new ThreadTransformer());
    }

    @Override
    public Observable<ResponseBody> subscribeVideo(String videoId, String userId) {
        Map<String, String> params = new HashMap<>();
        // The video key is all lower case, videoid, while the user key is userId.
        params.put("videoid", videoId);
        params.put("userId", userId);
        return HttpUtils.initRetrofit().subscribeVideo(params).compose(new ThreadTransformer());
    }
}
