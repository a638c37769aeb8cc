/*
 * Turns user actions on a question-and-answer message into model calls: posting a comment, liking
 * the message, liking a reply, replying to a comment and loading the message. Every method
 * subscribes to the model's result with a ResponseCallbackSubscriber bound to the view and hands
 * the subscription to addSubscribe. In onSuccess it reads the reply's success flag and msg to pick
 * which view callback to invoke. A JSONException from a missing or mistyped key is reported to the
 * view as a parse-error text. The methods share no state beyond the inherited model and view.
 */
package com.mitario.mechanicalmall.presenter.questions_and_answers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsBean;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsCommentBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问答消息的接口实现
 */
public class QuestionsAndAnswersMessagePresenter extends Contract.QuestionsAndAnswersMessageContract.Presenter {

    /*问答用户发表评论*/
    @Override
    public void addComm(String articleId, String content, String userId) {

        // A true success flag gives the view a fixed sent-successfully text through addComm, and
        // false goes to addCommError with a fixed sent-failed text, so the server's msg is never
        // shown here.
        addSubscribe(model.addComm(articleId,content,userId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    if (t.getBoolean("success")) {
                        view.addComm("发送成功");
                    } else {
                        view.addCommError("发送失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.addCommError("解析数据异常!");
                }
            }
        }));
    }

    /*用户点赞*/
    @Override
    public void articleDianZan(String articleId, String userId, String articleType) {

        // Unlike addComm, both outcomes forward the server's own msg: to articleDianZan on success
        // and to showErrorWithStatus otherwise.
        addSubscribe(model.articleDianZan(articleId,userId,articleType).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    if (t.getBoolean("success")) {
                        view.articleDianZan(t.getString("msg"));
                    } else {
                        view.showErrorWithStatus(t.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    /*用户对回复点赞*/
    @Override
    public void xzCommZan(String commentId, String userId, String type) {

        addSubscribe(model.xzCommZan(commentId,userId,type).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    if (t.getBoolean("success")) {
                        // On success, two msg values mean the main or the secondary comment was
                        // already liked, and for those the view gets no callback. Any other
                        // success msg, and every failure msg, goes to the same xzCommZan. For
                        // example, a success reply with msg "主评论点过赞了" produces no call.
                        if (!"主评论点过赞了".equals(t.getString("msg")) && !"副评论点过赞了".equals(t.getString("msg"))) {
                            view.xzCommZan(t.getString("msg"));
                        }
                    } else {
                       view.xzCommZan(t.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    /*用户对用户回复。addFComm  （commentId    评论id    content    评论内容   userId    用户id）*/
    @Override
    public void addFComm(String commentId, String content, String userId) {

        addSubscribe(model.addFComm(commentId,content,userId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    if (t.getBoolean("success")) {
                        // A msg of "ok" is replaced with a fixed reply-succeeded text, and any
                        // other msg is passed through unchanged. A false success flag produces no
                        // view call.
                        if ("ok".equals(t.getString("msg"))) {
                            view.addFComm("评论回复成功");
                        } else {
                            view.addFComm(t.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    /**
     * 通过问答消息的id查找到该消息
     * @param articleId 文章的id
     * @param userId    用户的id
     */
    @Override
    public void articleDetailsById(String articleId, String userId) {

        addSubscribe(model.articleDetailsById(articleId,userId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    if (t.getBoolean("success")) {
                        QaaMessageDetailsBean jxInformationList = null;
                        List<QaaMessageDetailsCommentBean> jxCommentList = new ArrayList<>();
                        Gson gson= new Gson();
                        // Both parts come from body. Gson, with TypeTokens, turns the
                        // jxinformation object into one QaaMessageDetailsBean and the
                        // xzcommentList array into a list of comment beans, and the view gets both
                        // in one call. If either key is missing, getJSONObject or getJSONArray
                        // throws, and articleDetailsByIdError gets the parse-error text.
                        jxInformationList = gson.fromJson(t.getJSONObject("body").getJSONObject("jxinformation").toString(), new TypeToken<QaaMessageDetailsBean>(){}.getType());
                        jxCommentList     = gson.fromJson(t.getJSONObject("body").getJSONArray("xzcommentList").toString(), new TypeToken<List<QaaMessageDetailsCommentBean>>(){}.getType());

                        view.articleDetailsById(jxInformationList,jxCommentList);
                    } else {
                        view.articleDetailsByIdError(t.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.articleDetailsByIdError("解析数据异常!");
                }
            }
        }));
    }
}
