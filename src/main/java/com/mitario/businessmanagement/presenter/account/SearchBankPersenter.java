/*
 * Fetches bank lists from the model and hands them to the view as BankBean objects, either
 * filtered by a bank name or unfiltered. Each call subscribes to the model's request and registers
 * the subscription through addSubscribe. On a response whose "success" flag is true, the "obj"
 * JSON array is parsed with Gson and passed to view.listSuccess. A false flag leaves the view
 * uncalled.
 */
package com.mitario.businessmanagement.presenter.account;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.businessmanagement.bean.BankBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchBankPersenter extends Contract.SearchBankInfo.Presenter {
    @Override
    public void lsit(String bankName) {

        addSubscribe(model .listBanks(bankName).subscribe(new ResponseCallbackSubscriber(view){

            @Override
            public void onSuccess(JSONObject obj) {
                try {
                    if(obj.getBoolean("success")){
                        // Starts as an empty list, so the view still gets a non-null list when the
                        // response carries no "obj" key.
                        List<BankBean> lists =new ArrayList<BankBean>();
                        if(obj.has("obj")){
                            String bankInfo =obj.getJSONArray("obj").toString();
                            // The anonymous TypeToken subclass keeps the generic type
                            // List<BankBean>, which Gson needs to build BankBean elements rather
                            // than untyped maps.
                            List<BankBean> list =new Gson().fromJson(bankInfo,new TypeToken<List<BankBean>>(){}.getType());
                            lists = list;

                        }
                        view.listSuccess(lists);
                    }

                } catch (JSONException e) {
                    // A missing or non-boolean "success" field, or a bad "obj" array, lands here;
                    // the error is only printed and the view is not notified.
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public void lsit() {
         addSubscribe(model.listBanks().subscribe(new ResponseCallbackSubscriber(view) {
             @Override
             public void onSuccess(JSONObject obj) {
                 try {
                     if (obj.getBoolean("success")) {
                         // Unlike the name-filtered call, this has no has("obj") check:
                         // getJSONArray throws JSONException when the key is absent, so the catch
                         // below runs and the view gets no list.
                         String bankInfo = obj.getJSONArray("obj").toString();
                         List<BankBean> list = new Gson().fromJson(bankInfo, new TypeToken<List<BankBean>>(){}.getType());
                         view.listSuccess(list);
                     }

                 } catch (JSONException e) {
                     e.printStackTrace();
                 }
             }
         }
         ));
    }
}
