/*
 * Lists the videos a user follows, one page at a time, by posting userid, pageNo and pageSize to
 * the videoFocus endpoint and composing with the shared ThreadTransformer.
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
 * 视频关注
 */
public class VIdeoAttentionModel implements Contract.VideoFocus.Model {
    @Override
    public Observable<ResponseBody> list(String userId, String page, String pageSize) {
        // Keys differ from other paged calls in this package: pageNo rather than page, and userid
        // in lower case.
        Map<String, String> params =new HashMap<>();
        params.put("userid",userId);
        params.put("pageNo",page);
        params.put("pageSize",pageSize);
        return HttpUtils.initRetrofit().videoFocus(params)
                .compose(ThreadTransformer.getInstance());
    }
}
