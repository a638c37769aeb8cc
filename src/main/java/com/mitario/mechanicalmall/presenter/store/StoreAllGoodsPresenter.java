/*
 * Loads all goods of a store and flattens them into one list for the view. The response's obj is
 * parsed as a generic map, and each map value is read as a list of StoreCompanyBean. The lists are
 * appended in the map's iteration order and passed to view.list. A false success flag or any
 * parsing exception means the view receives nothing.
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

public class StoreAllGoodsPresenter extends Contract.StoreAllGoodsContract.Presenter {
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
                            // The value is serialized back to JSON so Gson can re-read it as typed
                            // beans. For example, obj with two keys holding lists of 2 and 1
                            // entries yields 3 beans.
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
