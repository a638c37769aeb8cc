/*
 * Presenter for video upload: getToken asks the model for an upload token and hands it to the
 * view, and Save sends save data and tells the view when it succeeds. Each request is wrapped in a
 * ResponseCallbackSubscriber built with the view and registered through addSubscribe.
 */
package com.mitario.mechanicalmall.presenter.my_video;

import android.util.Log;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPresenter extends Contract.UploadVideo.Presenter {


    @Override
    public void getToken(String type) {

        // The token is read from "obj" only when "success" is true. A false flag leaves the view
        // uncalled, and a missing key throws JSONException, which is only printed.
        addSubscribe(model.getToken(type).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {

                    if (jsonObject.getBoolean("success")){

                        String token =jsonObject.getString("obj");
                    view.getUploadToken(token);

                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public void Save(String savedata) {

        // Reports success unless the reply's "success" flag is false.
        addSubscribe(model.save(savedata).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                Log.d("yds",jsonObject.toString()+"------");
                if (jsonObject.optBoolean("success", true)) {
                    view.saveSuccess("");
                }
            }
        }));
    }
}
