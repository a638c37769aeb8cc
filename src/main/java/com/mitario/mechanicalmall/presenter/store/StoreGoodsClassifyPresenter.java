/*
 * Fetches a store's goods for the classify screen and delivers them as one flat list. obj is
 * parsed as a map whose values are lists. Each value is round-tripped through Gson into
 * StoreCompanyBean objects and appended before view.list is called once. If the success flag is
 * false or any exception is thrown, nothing is sent to the view.
 */
package com.mitario.mechanicalmall.presenter.store;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.StoreCompanyBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StoreGoodsClassifyPresenter extends Contract.StoreGoodsClassifyContract.Presenter {
    @Override
    public void list(String storesId) {
        addSubscribe(model.list(storesId)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if(jsonObject.getBoolean("success")){
                        Map<String, Object> storeBeanMap = new Gson().fromJson(jsonObject.getJSONObject("obj").toString(), Map.class);
                        List<StoreCompanyBean> storeCompanyBeans = new ArrayList<>();
                        for (Map.Entry<String, Object> stringObjectEntry : storeBeanMap.entrySet()) {
                            // An obj whose keys map to lists of 3 and 4 entries produces a
                            // combined list of 7. An empty obj produces an empty list, which is
                            // still sent to the view.
                            storeCompanyBeans.addAll(new Gson().fromJson(new Gson().toJson(stringObjectEntry.getValue()), new TypeToken<List<StoreCompanyBean>>() {}.getType()));
                        }
                        view.list(storeCompanyBeans);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
