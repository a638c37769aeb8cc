/*
 * Fetches the user's browsing history page by page and deletes history entries. Both requests go
 * through the model, are subscribed with a ResponseCallbackSubscriber bound to the view and are
 * registered with addSubscribe. Only a reply whose "success" is true reaches the view, and
 * unparseable JSON shows the parse-error status.
 */
package com.mitario.mechanicalmall.presenter.my_info;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.BrowseRecordBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 浏览记录
 */
public class MyBrowseRecordPresenter extends Contract.MyBrowseRecordContract.Presenter {
    @Override
    public void browsingHistory(String userId, String page, String size) {
        addSubscribe(this.model.browsingHistory(userId, page, size).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        // Both the last-page flag and the "list" array are read from "body", and
                        // the requested page string is handed back with them.
                        boolean isLastPage = response.getJSONObject("body").getBoolean("isIsLastPage");
                        List<BrowseRecordBean> list = new Gson().fromJson(response.getJSONObject("body").getJSONArray("list").toString(), new TypeToken<List<BrowseRecordBean>>() {
                        }.getType());
                        view.browsingHistory(isLastPage, page, list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    @Override
    public void delHistory(String ids) {
        // ids is passed to the model as given. On success the server's "msg" goes to the view, and
        // a false reply produces no callback.
        addSubscribe(this.model.delHistory(ids).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        view.delHistory(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
