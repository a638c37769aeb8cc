/*
 * Loads a user's home page: the featured video at body.jxVideo and one page of recommended videos
 * at body.pageInfo.list, both mapped with Gson. The view receives these together with the
 * isLastPage flag and the page string the caller asked for.
 */
package com.mitario.mechanicalmall.presenter.video;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.UpZhuBean;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpZhuPresenter extends Contract.UpZhuContract.Presenter{
    /**
     * page is final so the subscriber can hand the requested page back to the view, instead of a
     * page number read from the reply.
     */
    @Override
    public void persHomePage(String uid, final String page, String pageSize) {
        addSubscribe(model.persHomePage(uid,page,pageSize)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        try {
                            // Only a true success flag calls the view. A key missing anywhere
                            // under body throws JSONException and shows the parse-error status.
                            if(object.getBoolean("success")){
                                Gson gson = new Gson();
                                boolean isLastPage = object.getJSONObject("body").getJSONObject("pageInfo").getBoolean("isLastPage");
                                UpZhuBean upZhuBean = gson.fromJson(object.getJSONObject("body").getJSONObject("jxVideo").toString(),new TypeToken<UpZhuBean>() {}.getType());
                                List<VideoRecommendedBean> videoRecommendedBeans = gson.fromJson(object.getJSONObject("body").getJSONObject("pageInfo").getJSONArray("list").toString(),new TypeToken<List<VideoRecommendedBean>>() {}.getType());
                                view.persHomePage(page,isLastPage,upZhuBean,videoRecommendedBeans);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }));
    }
}
