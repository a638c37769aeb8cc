/*
 * Drives a video detail screen: it fetches the video's details, toggles follow and like, and loads
 * a recommended list. Each call goes through the model, is registered with addSubscribe, and
 * reports its result to the view. videoDetails and listDetails use getBoolean, so a malformed body
 * throws JSONException. focus and zan use optBoolean and optString, which return false and an
 * empty string when a key is absent.
 */
package com.mitario.mechanicalmall.presenter.video;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.VideoDetailsRecommend;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoContentPresenter extends Contract.VideoContentContract.Presenter {
    /*视频详情请求接口*/
    @Override
    public void videoDetails(String videoId) {
        addSubscribe(model.videoDetails(videoId).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if(object.getBoolean("success")){
                        // The whole obj record is mapped to a single VideoRecommendedBean, which
                        // the view receives.
                        VideoRecommendedBean videoRecommendedBean= new Gson().fromJson(object.getJSONObject("obj").toString(),new TypeToken<VideoRecommendedBean>(){}.getType());
                        view.videoDetails(videoRecommendedBean);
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

    /**
     * model.focus is given the video id first and the user id second, the reverse of this method's
     * parameter order.
     */
    @Override
    public void focus(String uid, String vidoeId, final boolean flate) {
        addSubscribe(model.focus(vidoeId,uid).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                // When the body reports success, the caller's own flate is reported back to the
                // view; otherwise the server's msg is shown.
                if(object.optBoolean("success")){
                    view.focusSuccess(flate);
                }else{
                    view.showErrorWithStatus(object.optString("msg"));
                }
            }
        }));
    }

    /**
     * Unlike focus, videoId and uid reach model.zan in the order they arrive.
     */
    @Override
    public void zan(String videoId, String uid, final boolean flate) {
        addSubscribe(model.zan(videoId,uid).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                // As with focus, the view gets the flate it passed in when the body reports success.
                if(object.optBoolean("success")){
                    view.zanSuccess(flate);
                }else{
                    view.showErrorWithStatus(object.optString("msg"));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first; the debug log line under "yds" only adds to
                // it.
                super.onError(e);
                Log.d("yds",String.valueOf(e.getMessage()));
            }
        }));
    }
    @Override
    public void listDetails() {
        addSubscribe(model.listDetailsRecommend().subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    // Here obj is read as a JSON array, not an object. When obj is absent the view
                    // still receives an empty list.
                    if (object.getBoolean("success")) {
                        List<VideoDetailsRecommend> list = new ArrayList<>();
                        if (object.has("obj")) {
                            list = (new Gson().fromJson(object.getJSONArray("obj").toString(),
                                    new TypeToken<List<VideoDetailsRecommend>>() {
                                    }.getType()));
                        }
                        view.listDetailsSuccess(list);
                    }
                }catch (JSONException e) {
                        e.printStackTrace();
                }
            }
        }));
    }

}
