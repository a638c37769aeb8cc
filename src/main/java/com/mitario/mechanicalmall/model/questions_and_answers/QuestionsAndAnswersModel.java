/*
 * Network model for the question-and-answer screens. Each method builds one request through
 * HttpUtils.initRetrofit() and composes it with a ThreadTransformer, then returns the Observable
 * without subscribing, so the caller's subscription drives the call. The question detail, the
 * comment list and a new comment are each keyed by the question id under "id".
 */
package com.mitario.mechanicalmall.model.questions_and_answers;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 问答详情、回答列表、发表回答、踩
 */
public class QuestionsAndAnswersModel implements Contract.QuestionsAndAnswersContract.Model {

    @Override
    public Observable<ResponseBody> foot(String uid) {
        // The uid is passed straight through, with no parameter map.
        return HttpUtils.initRetrofit().foot(uid).compose(new ThreadTransformer<ResponseBody>());
    }

    @Override
    public Observable<ResponseBody> findQuesDetail(String questionId) {
        Map<String, String> map = new HashMap<>();
        // For the detail query, the question id goes under the key "id".
        map.put("id", questionId);
        return HttpUtils.initRetrofit().findQuesDetail(map).compose(new ThreadTransformer<ResponseBody>());
    }

    @Override
    public Observable<ResponseBody> findComm(String questionId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", questionId);
        return HttpUtils.initRetrofit().findComm(map).compose(new ThreadTransformer<ResponseBody>());
    }

    @Override
    public Observable<ResponseBody> addComm(String content, String userId, String qId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("id", qId);
        // The answer text is sent under the key "context", not "content"; the map is Object-valued
        // to suit addComm's signature.
        map.put("context", content);
        return HttpUtils.initRetrofit().addComm(map).compose(new ThreadTransformer<ResponseBody>());
    }
}
