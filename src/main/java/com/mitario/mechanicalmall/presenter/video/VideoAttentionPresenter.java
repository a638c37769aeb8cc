/*
 * Fetches one page of a user's followed items through the model and maps obj.list to
 * VIdeoAttention objects with Gson. The view gets those items with the count field from obj. Reply
 * bodies and error messages are logged under the tag "yds".
 */
package com.mitario.mechanicalmall.presenter.video;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.VIdeoAttention;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAttentionPresenter extends Contract.VideoFocus.presenter {
    @Override
    public void list(String uid, String page, String pageSize) {
        addSubscribe(model.list(uid,page,pageSize).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                Log.d("yds",object.toString());
                try {
                    if (object.getBoolean("success")) {
                        List<VIdeoAttention> list = new ArrayList<>();
                        // With no obj in the body, the view still receives an empty list and a
                        // count of 0.
                        int size = 0;
                        if (object.has("obj")) {
                            JSONObject jsonObject = object.getJSONObject("obj");
                            list.addAll((new Gson().fromJson(jsonObject.getJSONArray("list").toString(),
                                    new TypeToken<List<VIdeoAttention>>() {
                                    }.getType())));
                            // The count comes from obj itself, so it need not equal the number of
                            // items parsed.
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
                // The base error handling runs before the extra debug log line.
                super.onError(e);
                Log.d("yds",String.valueOf(e.getMessage()));
            }
        }));
    }
}
