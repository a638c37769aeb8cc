/*
 * Fetches one page of a user's video list through the model. The view receives the parsed
 * VideoListBean items together with the count from the reply. Each reply body and each error
 * message is written to the debug log under the tag "yds".
 */
package com.mitario.mechanicalmall.presenter.video;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.VideoListBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VIdeoFBPresenter extends Contract.VideoFB.presenter {
    @Override
    public void list(String uid, String page, String pageSize) {
        addSubscribe(model.list(uid,page,pageSize).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                Log.d("yds",object.toString());
                try {
                    if (object.getBoolean("success")) {
                        List<VideoListBean> list = new ArrayList<>();
                        // When the body has no obj, the view is still called, with an empty list
                        // and a count of 0.
                        int size = 0;
                        if (object.has("obj")) {
                            JSONObject jsonObject = object.getJSONObject("obj");
                            list.addAll((new Gson().fromJson(jsonObject.getJSONArray("list").toString(),
                                    new TypeToken<List<VideoListBean>>() {
                                    }.getType())));
                            // count is a separate field of obj, not the length of the list, so it
                            // can differ from list.size().
                            size = object.getJSONObject("obj").getInt("count");
                        }
                        view.listSuccess(list, size);
                    }
                }catch (JSONException e) {
                        e.printStackTrace();
                }
            }
            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the base subscriber's error handling is kept; the
                // log line only adds to it.
                super.onError(e);
                Log.d("yds",String.valueOf(e.getMessage()));
            }
        }));
    }
}
