/*
 * Model for the news content screen: it fetches one article's details and posts comments and
 * replies, each time calling an endpoint on the HttpUtils.initRetrofit() service and composing the
 * Observable with ThreadTransformer.getInstance().
 */
package com.mitario.mechanicalmall.model.news;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class NewsContentModel implements Contract.NewsContentContract.Model {


    @Override
    public Observable<ResponseBody> listNewsDetails(String id) {
        return HttpUtils.initRetrofit().newsDetails(id)
                .compose(ThreadTransformer.getInstance());
    }



    @Override
    public Observable<ResponseBody> commend(String userId, String newsId, String commendConteng) {
        // The server's field names differ from the parameters: newsId travels as informationId and
        // the comment text as context.
        Map<String,String> map = new HashMap<>();
        map.put("userId",userId);
        map.put("informationId",newsId);
        map.put("context",commendConteng);

        return HttpUtils.initRetrofit().newsComment(map)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> reply(String uid, String id, String replyContent) {
        // Same shape as commend, except the target id is sent under pingId rather than
        // informationId.
        Map<String, String> map = new HashMap<>();
        map.put("userId", uid);
        map.put("context",replyContent);
        map.put("pingId", id);

        return HttpUtils.initRetrofit().newsReply(map)
                .compose(ThreadTransformer.getInstance());
    }
}
