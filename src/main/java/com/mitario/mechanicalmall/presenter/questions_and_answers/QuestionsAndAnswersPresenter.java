/*
 * Loads a question's details and its answers, posts a comment on it and sends a 踩 (dislike)
 * action. Each works by subscribing to the matching model call with a ResponseCallbackSubscriber
 * tied to the view and handing the subscription to addSubscribe. Each onSuccess maps the JSON
 * reply to a view callback, using Gson to turn body fields into beans where data comes back. A
 * missing or mistyped key raises JSONException, which findQuesDetail reports through
 * findQuesDetailError and the other methods through showErrorWithStatus.
 */
package com.mitario.mechanicalmall.presenter.questions_and_answers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.QaaCommentBean;
import com.mitario.mechanicalmall.bean.QaaDetailsBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我要提问
 */
public class QuestionsAndAnswersPresenter extends Contract.QuestionsAndAnswersContract.Presenter {



    /*问题详情findQuesDetail (problemId    问题id)*/
    @Override
    public void findQuesDetail(String problemId) {

        addSubscribe(model.findQuesDetail(problemId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    QaaDetailsBean jxproblem1;
                    Gson gson= new Gson();
                    // Parses body.jxproblem1 directly into a QaaDetailsBean with Gson. If body or
                    // jxproblem1 is absent, getJSONObject throws and findQuesDetailError receives
                    // the parse-error text.
                    jxproblem1= gson.fromJson(t.getJSONObject("body").getJSONObject("jxproblem1").toString(), new TypeToken<QaaDetailsBean>(){}.getType());
                    view.findQuesDetail(jxproblem1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.findQuesDetailError("解析数据异常!");
                }
            }
        }));
    }

    /*找到问题的评论findComm (problemId    问题id)*/
    @Override
    public void findComm(String problemId) {

        addSubscribe(model.findComm(problemId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    if (t.getBoolean("success")) {
                        List<QaaCommentBean> jxanswerList = new ArrayList<>();
                        Gson gson= new Gson();
                        // The body.jxanswerList array becomes a list of QaaCommentBean; the
                        // TypeToken keeps the element type for Gson. On a false flag, the server's
                        // msg goes to findQuesDetailError.
                        jxanswerList = gson.fromJson(t.getJSONObject("body").getJSONArray("jxanswerList").toString(), new TypeToken<List<QaaCommentBean>>(){}.getType());
                        view.findComm(jxanswerList);
                    } else {
                        view.findQuesDetailError(t.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    /*用户发表评论addComm（problemId    问题id    content    评论内容   userId    用户id）*/
    @Override
    public void addComm(String problemId, String content, String userId) {

        addSubscribe(model.addComm(problemId,content,userId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    // Success yields a fixed sent-successfully text through addComm; failure sends
                    // a fixed sent-failed text to findQuesDetailError rather than the server's
                    // msg.
                    if (t.getBoolean("success")) {
                        view.addComm("发送成功");
                    } else {
                        view.findQuesDetailError("发送失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    /*踩 foot(problemId    问题id)*/
    @Override
    public void foot(String problemId) {

        addSubscribe(model.foot(problemId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    // Only a true success flag reaches the view, with the fixed text 踩了一脚; a false
                    // flag gives no callback.
                    if (t.getBoolean("success")) {
                        view.foot("踩了一脚");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
