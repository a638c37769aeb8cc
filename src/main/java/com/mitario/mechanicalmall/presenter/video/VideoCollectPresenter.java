/*
 * Fetches one page of a user's collected videos through the model. It maps obj.list to
 * VideoCollectBean objects with Gson and hands the view the items plus the count field from obj.
 */
package com.mitario.mechanicalmall.presenter.video;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.VideoCollectBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCollectPresenter extends Contract.VideoCollect.presenter {
    @Override
    public void list(String uid, String page, String pageSize) {
        addSubscribe(model.list(uid,page,pageSize).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (object.getBoolean("success")) {
                        List<VideoCollectBean> list = new ArrayList<>();
                        // If the body has no obj, the view is still called, with an empty list and
                        // a count of 0.
                        int size = 0;
                        if (object.has("obj")) {
                            JSONObject jsonObject = object.getJSONObject("obj");
                            list.addAll((new Gson().fromJson(jsonObject.getJSONArray("list").toString(),
                                    new TypeToken<List<VideoCollectBean>>() {
                                    }.getType())));
                            // The count is read from obj, not from the list, so it can be larger
                            // than the page just parsed.
                            size = object.getJSONObject("obj").getInt("count");
                        }
                        view.listSuccess(list,size);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
