/*
 * Drives a store's home page with two independent requests. en looks the store up by code through
 * model.enterStore and hands the parsed StoreBean to view.getInfo. list loads the store's goods
 * through model.listHome, merges the per-key lists inside obj into one StoreCompanyBean list, and
 * passes it to view.listShop. Each request is registered with addSubscribe and reports to the view
 * only from onSuccess.
 */
package com.mitario.mechanicalmall.presenter.store;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.StoreBean;
import com.mitario.mechanicalmall.bean.StoreCompanyBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreHomePresenter extends Contract.StoreHomeContract.Presenter {
    @Override
    public void en(String storesCode) {
        addSubscribe(model.enterStore(storesCode)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // This path checks only that obj is present, not the success flag, so any response
                // carrying obj is parsed and sent to getInfo.
                if(jsonObject.has("obj")){
                    try {
                        StoreBean storeBean = new Gson().fromJson(jsonObject.getJSONObject("obj").toString(), new TypeToken<StoreBean>() {
                        }.getType());
                        view.getInfo(storeBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }

    @Override
    public void list(String storesId) {
        addSubscribe(model.listHome(storesId)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Exceptions from Gson are also caught here, because the catch takes Exception
                // rather than only JSONException.
                try {
                    if(jsonObject.getBoolean("success")){
                        Map<String, Object> storeBeanMap = new Gson().fromJson(jsonObject.getJSONObject("obj").toString(), Map.class);
                        List<StoreCompanyBean> storeCompanyBeans = new ArrayList<>();
                        for (Map.Entry<String, Object> stringObjectEntry : storeBeanMap.entrySet()) {
                            // Each map value is re-encoded to JSON and decoded as a typed list;
                            // lists of 2 and 5 entries under two keys give 7 beans.
                            storeCompanyBeans.addAll(new Gson().fromJson(new Gson().toJson(stringObjectEntry.getValue()), new TypeToken<List<StoreCompanyBean>>() {
                            }.getType()));
                        }
                        view.listShop(storeCompanyBeans);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
