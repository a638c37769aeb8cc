/*
 * Presenter for one news item: bulletin loads the item's details, sendComment posts a comment and
 * sendReply posts a reply, each through the model and a ResponseCallbackSubscriber added with
 * addSubscribe. Every handler acts only when the reply's "success" flag is true. A JSONException
 * from reading the reply is printed and then passed to the subscriber's onError.
 */
package com.mitario.mechanicalmall.presenter.news;

import android.util.Log;

import com.google.gson.Gson;
import com.mitario.mechanicalmall.bean.NewsDetails;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsContentPresemter extends Contract.NewsContentContract.Presenter {
    @Override
    public void bulletin(final String bulletinId) {

        addSubscribe(model.listNewsDetails(bulletinId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {


                    if (jsonObject.getBoolean("success")){
                        // The "obj" object is turned back into a string so Gson can map it onto
                        // NewsDetails.
                        NewsDetails news = new Gson().fromJson(jsonObject.getJSONObject("obj").toString(),NewsDetails.class);
                        view.NewsDetails(news);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                }
            }

            // Only the bulletin subscriber overrides this: it keeps the parent's handling and then
            // logs the message, so parse errors forwarded from onSuccess are logged too.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("yds",e.getMessage()+"******************************************-----------------------------");
            }
        }));
    }

    @Override
    public void sendComment(String userId, String newsId, String commentarContent) {
        // The model's commend takes the content first and the user id last, the reverse of this
        // method's parameter order.
        addSubscribe(model.commend(commentarContent,newsId,userId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {

                    if (jsonObject.getBoolean("success")){

                        view.commendSuccess("评论成功");
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                    onError(e);
                }
            }
        }));

    }

    @Override
    public void sendReply(String consultId, String userId, String replyContent) {

        // The model's reply takes content, user id and consult id in that order; on success the
        // view gets a fixed message.
        addSubscribe(model.reply(replyContent,userId,consultId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {

                    if (jsonObject.getBoolean("success")){

                        view.replySuccess("回评成功");
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                    onError(e);
                }
            }
        }));

    }
}
