/*
 * Presenter for the news list: loadAllClassify fetches the category names and loadContentById
 * fetches one page of items for a given type. Both go through the model and a
 * ResponseCallbackSubscriber registered with addSubscribe. The view's success method is called
 * when the reply's "success" flag is true and its error method when the flag is false. When
 * reading the reply throws JSONException, showErrorWithStatus gets a fixed message.
 */
package com.mitario.mechanicalmall.presenter.news;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.NewsListBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsPresenter extends Contract.NewsContract.Presenter {
    @Override
    public void loadAllClassify() {
        addSubscribe(model.loadAllClassify().subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.getBoolean("success")) {
                        List<String> strings = new ArrayList<>();
                        // A reply without "rows" still counts as success and gives the view an
                        // empty list; each element of rows is cast to String, so it must hold
                        // strings.
                        if (jsonObject.has("rows")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("rows");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                strings.add((String) jsonArray.get(i));
                            }
                        }
                        view.loadAllClassifySuccess(strings);
                    } else {
                        view.loadAllClassifyError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    @Override
    public void loadContentById(String type, final int pageNum, int pageSize) {
        // The model is called with page number and size before the type, the reverse of this
        // method's order.
        addSubscribe(model.loadContentById(pageNum, pageSize, type).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.getBoolean("success")) {
                        List<NewsListBean> newsListBeanList = new ArrayList<>();
                        // Items are read from obj.list and mapped with Gson; without list the view
                        // gets an empty list, while a missing obj throws JSONException and leads
                        // to the fixed error message.
                        if (jsonObject.getJSONObject("obj").has("list")) {
                            newsListBeanList.addAll(
                                    new Gson().fromJson(
                                            jsonObject.getJSONObject("obj").getJSONArray("list").toString(),
                                            new TypeToken<List<NewsListBean>>() {
                                            }.getType()
                                    )
                            );
                        }
                        view.loadContentSuccess(newsListBeanList);
                    } else {
                        view.loadContentError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
