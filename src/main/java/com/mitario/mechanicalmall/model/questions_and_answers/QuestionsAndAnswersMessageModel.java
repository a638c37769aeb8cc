/*
 * Model for the question-and-answer screen: each method builds a parameter map, passes it to one
 * endpoint of the HttpUtils.initRetrofit() service and composes the Observable with a fresh
 * ThreadTransformer instead of ThreadTransformer.getInstance(). The server keys here use lowercase
 * userid, unlike the userId used by the news models.
 */
package com.mitario.mechanicalmall.model.questions_and_answers;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class QuestionsAndAnswersMessageModel implements Contract.QuestionsAndAnswersMessageContract.Model {


    @Override
    public Observable<ResponseBody> addComm(String userId ,String commId, String context) {

        // The map is typed Map<String,Object> here and in articleDianZan, while the other methods
        // use Map<String,String>; the values put in are still all strings.
        Map<String,Object> map = new HashMap<>();
        map.put("userid",userId);
        map.put("id",commId);
        map.put("context",context);
        return  HttpUtils.initRetrofit().addComm(map)
                .compose(new ThreadTransformer<ResponseBody>());
    }

    @Override
    public Observable<ResponseBody> articleDianZan(String commId, String userId, String addOrSub) {
        // addOrSub is sent unchanged as likeType; the client does not check its value.
        Map<String,Object> map = new HashMap<>();
        map.put("id",commId);
        map.put("userid",userId);
        map.put("likeType",addOrSub);
        return  HttpUtils.initRetrofit().articleDianZan(map)
                .compose(new ThreadTransformer<ResponseBody>());
    }




    @Override
    public Observable<ResponseBody> xzCommZan(String uid,String commId, String likeType) {
        // xzCommZan sends the same three keys as articleDianZan, but to a separate endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("userid", uid);
        map.put("id", commId);
        map.put("likeType", likeType);

        return HttpUtils.initRetrofit().xzCommZan(map)
                .compose(new ThreadTransformer<ResponseBody>());
    }


   @Override
    public Observable<ResponseBody> addFComm(String commId, String UserId, String context) {
        // Same keys as addComm, with commId under id, but posted to the addFComm endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("id", commId);
        map.put("userid", UserId);
        map.put("context", context);

        return HttpUtils.initRetrofit().addFComm(map)
                .compose(new ThreadTransformer<ResponseBody>());
    }

   @Override
    public Observable<ResponseBody> articleDetailsById(String id, String userId) {

        Map<String, String> map = new HashMap<>();

        map.put("id", id);
        map.put("userid", userId);

        return HttpUtils.initRetrofit().articleDetailsById(map)
                .compose(new ThreadTransformer<ResponseBody>());
    }
}
