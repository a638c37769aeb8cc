/*
 * Loads one page of CenterHistory entries through the model and passes the parsed list to the
 * view. Parse failures are routed into the subscriber's own onError, so they take the same path as
 * request errors.
 */
package com.mitario.mechanicalmall.presenter.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.CenterHistory;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCenterPresenter extends Contract.MyCenterContract.Presenter {
    @Override
    public void getCenterHistory(String page1, String page2) {
        addSubscribe(model.cneterhistory( page1,  page2)
                .subscribe(new ResponseCallbackSubscriber(view){

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            boolean success=response.getBoolean("success");
                            if (success){
                                List<CenterHistory> historyList=new ArrayList<>();
                                // A missing "list" gives the view an empty list, never null. A
                                // missing "obj" is reported through onError; success being false
                                // means the view is not called at all.
                                if (response.getJSONObject("obj").has("list")){
                                    // Parsed from obj.list into CenterHistory beans; no other
                                    // fields of obj are read.
                                    historyList=new Gson().fromJson(response.getJSONObject("obj").getJSONArray("list").toString(),new TypeToken<List<CenterHistory>>(){}.getType());
                                }
                                view.CenterHistorySuccess(historyList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Passes the JSONException to onError, which defers to the base
                            // ResponseCallbackSubscriber handling through super. This also covers
                            // a response that has no success field.
                            onError(e);
                        }
                    }
                }));
    }
}
