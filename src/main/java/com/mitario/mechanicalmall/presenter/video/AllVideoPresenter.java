/*
 * Requests pages of videos and video subscriptions through the model, then passes the parsed
 * replies to the view. Both methods register a ResponseCallbackSubscriber with addSubscribe and
 * branch on the body's success flag. When the flag is false, the server's msg is shown. A
 * JSONException from any missing key shows the parse-error status.
 */
package com.mitario.mechanicalmall.presenter.video;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.AllVideoBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AllVideoPresenter extends Contract.AllVideoContract.Presenter {

    @Override
    public void findAllVideo(String page,String videoType) {
        addSubscribe(model.findAllVideo(page,videoType).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if(object.getBoolean("success")){
                        List<AllVideoBean> list = new ArrayList<>();
                        Gson g = new Gson();
                        // The video list sits at body.pageInfo.list. It is turned back into a JSON
                        // string so Gson can map it to AllVideoBean objects through a TypeToken,
                        // which keeps the generic List type that a plain class literal would lose.
                        String item = object.getJSONObject("body").getJSONObject("pageInfo").getJSONArray("list").toString();
                        list = g.fromJson(item, new TypeToken<List<AllVideoBean>>() {}.getType());
                        // isLastPage and pageNum come from the same pageInfo object as the list.
                        // pageNum is read as a string and passed to the view unchanged.
                        boolean isLastPage = object.getJSONObject("body").getJSONObject("pageInfo").getBoolean("isLastPage");
                        String numPage = object.getJSONObject("body").getJSONObject("pageInfo").getString("pageNum");
                        view.findAllVideo(list,isLastPage,numPage);
                    }else{
                        // A false flag sends the server's own msg to the list-specific error
                        // method, not the general error status.
                        view.findAllVideoError(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    @Override
    public void subscribeVideo(String userId, String videoId) {
        addSubscribe(model.subscribeVideo(userId,videoId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    // On success the view receives the server's msg rather than a fixed text.
                    if(object.getBoolean("success")){
                        view.subscribeVideo(object.getString("msg"));
                    }else{
                        view.showErrorWithStatus(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
