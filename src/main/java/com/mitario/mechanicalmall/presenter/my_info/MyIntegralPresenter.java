/*
 * Loads a page of the user's points history with one model request. The request is subscribed with
 * a ResponseCallbackSubscriber bound to the view and registered with addSubscribe. A successful
 * reply gives the view the total score, that page's detail entries and whether it is the last
 * page.
 */
package com.mitario.mechanicalmall.presenter.my_info;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.IntegralDetailBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 我的积分
 */
public class MyIntegralPresenter extends Contract.MyIntegralContract.Presenter {
    @Override
    public void myIntergal(String page, String id, String size) {
        // Arguments go to the model in page, id, size order. Every value is read from "body", with
        // score kept as a string, and a false reply produces no view call.
        addSubscribe(this.model.myIntergal(page, id, size).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        JSONObject json = response.getJSONObject("body");
                        boolean isLastPage = json.getBoolean("isIsLastPage");
                        String score = json.getString("score");
                        List<IntegralDetailBean> list = new Gson().fromJson(json.getJSONArray("detail").toString(), new TypeToken<List<IntegralDetailBean>>() {
                        }.getType());
                        view.myIntergal(page, isLastPage, score, list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
