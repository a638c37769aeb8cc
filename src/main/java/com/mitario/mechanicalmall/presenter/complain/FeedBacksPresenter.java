/*
 * Sends user feedback and fetches image upload tokens through the feedback model. submit reports
 * only a successful reply to the view. token returns the received token paired with the local path
 * and name it was requested for, so the view can match the token to its image.
 */
package com.mitario.mechanicalmall.presenter.complain;

import android.util.Log;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */

public class FeedBacksPresenter extends Contract.FeedBacksContract.Presenter {
    @Override
    public void submit(String token, String proposalType, String proposalContent, String phoneModel) {
        addSubscribe(((Contract.FeedBacksContract.Model) model)
                .submit(token, proposalType, proposalContent,phoneModel)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        Log.d("yds",object.toString());
                        // optBoolean yields false when success is missing, so a failed or
                        // malformed reply leaves the view without any callback.
                        if (object.optBoolean("success")) {
                            view.submitSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps the base subscriber's error handling. String.valueOf
                        // prints null instead of throwing when the message is absent.
                        super.onError(e);
                        Log.d("yds",String.valueOf(e.getMessage()));
                    }
                }));
    }

    @Override
    public void token(String name,String singlePath) {
        addSubscribe(((Contract.FeedBacksContract.Model) model)
                .imgToken(name)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        try {
                            // The token is read from the obj key. A false flag sends nothing to
                            // the view, and a missing key causes a JSONException that is only
                            // printed.
                            if (object.getBoolean("success")) {
                                String token = object.getString("obj");
                                view.imgToken(token,singlePath,name);
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }));
    }

}
