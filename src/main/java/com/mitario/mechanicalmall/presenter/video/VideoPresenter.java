/*
 * Loads the data for the video list screen: the top-ten videos, a paged list of videos, favoriting
 * a video, and the ids the user has liked. Each method subscribes to a model call, registers it
 * through addSubscribe and forwards the parsed result to the view. The first three check the
 * "success" flag and turn a JSONException into a fixed parse-error message. listZan skips the flag
 * and always hands the view a list.
 */
package com.mitario.mechanicalmall.presenter.video;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.bean.VideoTop10Bean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPresenter extends Contract.VideoContract.Presenter {

    /**
     * 查询top10
     * @param token
     */
    @Override
    public void findTopTen(String token) {
        addSubscribe(model.findTopTen(token).subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    boolean b = jsonObject.getBoolean("success");
                    if (b){
                        // Starting from an empty list means the view gets an empty list, never
                        // null, when "rows" is absent.
                        List<VideoTop10Bean> list =new ArrayList<>();
                        Gson gson=new Gson();
                        if (jsonObject.has("rows")){
                            list=gson.fromJson(jsonObject.getJSONArray("rows").toString(),new TypeToken<List<VideoTop10Bean>>(){}.getType());
                        }
                        view.findTopTen(list);
                    }else {
                        view.findTopTenError(jsonObject.getString("msg"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }

            }
        }));
    }

    /**
     * 查询所有
     * @param pageNum
     * @param pageSize
     * @param id
     */
    @Override
    public void findAllVideo(String pageNum, String pageSize, String id) {
        addSubscribe(model.findAllVideo(pageNum,pageSize,id).subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    boolean b = jsonObject.getBoolean("success");
                    if (b){
                        // Here the items sit under obj.list, not a top-level "rows"; a missing
                        // "obj" throws JSONException and the view gets the parse-error message
                        // instead of findAll.
                        List<VideoRecommendedBean> list =new ArrayList<>();
                        Log.d("yds","这个没走");
                        Gson gson=new Gson();
                        if (jsonObject.getJSONObject("obj").has("list")){
                            List<VideoRecommendedBean> list1=gson.fromJson(jsonObject.getJSONObject("obj").getJSONArray("list").toString(),new TypeToken<List<VideoRecommendedBean>>(){}.getType());
                            Log.d("yds","这个走了"+list1.size());
                            // The parsed items are copied into the list that is always created, so
                            // findAll receives an empty list when "obj" has no "list".
                            list.addAll(list1);
                        }
                        view.findAll(list);
                    }else {
                        // The failure branch reports through findTopTenError, so both list queries
                        // share one error callback on the view.
                        view.findTopTenError(jsonObject.getString("msg"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only delegates to the base subscriber's error handling; nothing video-specific
                // happens on a network error.
                super.onError(e);
            }
        }));
    }

    /**
     * 收藏
     * @param token
     * @param id
     */
    @Override
    public void subscribeVideo(String token, String id) {
        addSubscribe(model.subscribeVideo(token,id).subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    boolean b = jsonObject.getBoolean("success");
                    if (b){
                        view.subscribeVideo("收藏成功！");
                    }else {
                        // A refused favorite shows the server message directly as a status error,
                        // not through a dedicated view callback.
                        view.showErrorWithStatus(jsonObject.getString("msg"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    @Override
    public void listZan() {
        addSubscribe(model.listZanIds().subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The view always receives this list: it stays empty when "rows" is missing.
                List<String> list =new ArrayList<>();
                if (jsonObject.has("rows")){
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        for (int i=0;i<jsonArray.length();i++){
                            // Each element is cast to String. If a JSONException occurs partway,
                            // the ids already added are kept and that partial list is still passed
                            // to the view.
                            list.add((String)jsonArray.get(i));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                view.listZanId(list);
            }
        }));
    }
}
