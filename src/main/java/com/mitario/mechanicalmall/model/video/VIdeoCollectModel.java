/*
 * Lists a user's collected videos page by page. The same three-key map as the follow list goes to
 * videoCollect instead, composed with the shared ThreadTransformer.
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
 * 视频收藏
 */
public class VIdeoCollectModel implements Contract.VideoCollect.Model {
    @Override
    public Observable<ResponseBody> list(String userId, String page, String pageSize) {
        // Page values travel as strings, for example page "2" with pageSize "20" becomes pageNo=2
        // and pageSize=20.
        Map<String, String> params =new HashMap<>();
        params.put("userid",userId);
        params.put("pageNo",page);
        params.put("pageSize",pageSize);
        return HttpUtils.initRetrofit().videoCollect(params)
                .compose(ThreadTransformer.getInstance());
    }
}
