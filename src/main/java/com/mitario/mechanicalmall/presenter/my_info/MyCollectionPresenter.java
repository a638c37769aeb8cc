/*
 * Loads the user's saved items one page at a time. The model request is subscribed with a
 * ResponseCallbackSubscriber tied to the view and registered with addSubscribe, and a true
 * "success" reply is turned into a list of MyCollectionBean for the view.
 */
package com.mitario.mechanicalmall.presenter.my_info;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.MyCollectionBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 我的收藏
 */
public class MyCollectionPresenter extends Contract.MyCollectionContract.Presenter {
    @Override
    public void myCollection(String userId, String page, String size) {
        addSubscribe(this.model.myCollection(userId, page, size).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        // The items sit in the "p" array under "body". Unlike the other paged
                        // presenters, the page is not passed back, and a false reply produces no
                        // view call.
                        boolean isLastPage = response.getJSONObject("body").getBoolean("isIsLastPage");
                        List<MyCollectionBean> allposts = new Gson().fromJson(response.getJSONObject("body").getJSONArray("p").toString(), new TypeToken<List<MyCollectionBean>>() {
                        }.getType());
                        view.myCollection(isLastPage, allposts);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
