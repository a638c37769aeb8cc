/*
 * Requests a paged list for one user from the videoFB endpoint, using the same userid, pageNo and
 * pageSize keys as the follow and collect lists.
 */
package com.mitario.mechanicalmall.model.video;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class VIdeoFBModel implements Contract.VideoFB.Model {
    @Override
    public Observable<ResponseBody> list(String userId, String page, String pageSize) {
        // As in the other list models, no defaults are filled in and each argument is put as
        // given.
        Map<String, String> params =new HashMap<>();
        params.put("userid",userId);
        params.put("pageNo",page);
        params.put("pageSize",pageSize);
        return HttpUtils.initRetrofit().videoFB(params)
                .compose(ThreadTransformer.getInstance());
    }
}
