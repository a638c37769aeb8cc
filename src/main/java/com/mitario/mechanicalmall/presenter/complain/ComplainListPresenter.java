/*
 * Loads the user's complaint list for a token and hands it to the view as SuggestBean objects. The
 * model's reply is checked for a success flag, and its rows array is converted with Gson. Parsing
 * failures are shown to the user as an error status.
 */
package com.mitario.mechanicalmall.presenter.complain;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.SuggestBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的投诉列表
 */

public class ComplainListPresenter extends Contract.ComplainListContract.Presenter {
    @Override
    public void loadComplaintList(String token) {
        addSubscribe(((Contract.ComplainListContract.Model) model)
                .loadComplaintList(token)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        try{
                            boolean success = object.getBoolean("success");
                            if (success){
                                // The list starts empty, so a successful reply with no rows key
                                // still reaches the view as an empty list rather than null.
                                List<SuggestBean> list = new ArrayList<>();
                                    if (object.has("rows")){
                                        String text = object.getJSONArray("rows").toString();
                                        // The rows array is serialized back to text so Gson can
                                        // map each element to a SuggestBean through the
                                        // TypeToken's generic list type.
                                        list = new Gson().fromJson(text, new TypeToken<List<SuggestBean>>(){}.getType());
                                    }

                                view.loadComplaintListSuccess(list);

                            }else{
                                view.loadComplaintListError("暂无数据");
                            }
                        }catch (JSONException e){
                            // A missing success key, or a rows value that is not an array, ends up
                            // here.
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }));
    }
}
