/*
 * Turns server responses about a single video and its comments into view callbacks. Each method
 * subscribes to a model call and registers the subscription through addSubscribe. In onSuccess it
 * reads the boolean "success" first: true leads to parsing the payload, false passes the server's
 * "msg" to videoDetailsError. Any JSONException, including a missing key, is caught and shown as a
 * fixed parse-error message through showErrorWithStatus.
 */
package com.mitario.mechanicalmall.presenter.video;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.bean.VideoZhuCommentBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDetailsPresenter extends Contract.VideoDetailsContract.Presenter {
    @Override
    public void videoDetails(String id) {
        addSubscribe(model.videoDetails(id).subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    boolean b = jsonObject.getBoolean("success");
                    if (b){
                        Gson gson=new Gson();
                        // The "obj" object is turned back into a string so Gson can map it onto
                        // VideoRecommendedBean; if "obj" is absent, getJSONObject throws and
                        // control goes to the catch block instead of the view.
                        VideoRecommendedBean videoDetailBean = gson.fromJson(jsonObject.getJSONObject("obj").toString(), VideoRecommendedBean.class);
                        view.videoDetails(videoDetailBean);
                    }else {
                        view.videoDetailsError(jsonObject.getString("msg"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    //查询评论
    @Override
    public void findVideoComm(String pageNum, String pageSize, String id) {
        addSubscribe(model.findVideoComm(pageNum,pageSize,id).subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    boolean b = jsonObject.getBoolean("success");
                    if (b){
                        List<VideoZhuCommentBean> list =new ArrayList<>();
                        Gson gson=new Gson();
                        // All three reads go through body.zComm or body; if either object is
                        // missing, getJSONObject throws before the list is read and the
                        // parse-error message is shown.
                        boolean lastPage = jsonObject.getJSONObject("body").getJSONObject("zComm").getBoolean("isLastPage");
                        String pageNum1 = jsonObject.getJSONObject("body").getJSONObject("zComm").getString("pageNum");
                        String count = jsonObject.getJSONObject("body").getString("count");
                        // The list stays empty when zComm has no "list" key; the TypeToken keeps
                        // the generic element type so Gson builds VideoZhuCommentBean items rather
                        // than plain maps.
                        if (jsonObject.getJSONObject("body").getJSONObject("zComm").has("list")){
                            list=gson.fromJson(jsonObject.getJSONObject("body").getJSONObject("zComm").getJSONArray("list").toString(),new TypeToken<List<VideoZhuCommentBean>>(){}.getType());
                        }
                    }else {
                        view.videoDetailsError(jsonObject.getString("msg"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    //添加评论
    @Override
    public void addVideoComm(String id, String content, String token) {
        addSubscribe(model.addVideoComm(id,content,token).subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }
        }));
    }
}
