/*
 * Enters a store by its code. The presenter requests the store's info from the model. When the
 * response both reports success and carries obj, obj is parsed into a StoreBean and passed to the
 * view's getInfoSuccess. A failed response or one without obj produces no view call.
 */
package com.mitario.mechanicalmall.presenter.store;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.StoreBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class StorePresenter extends Contract.StoreContract.Presenter {
    @Override
    public void enter(String storesCode) {
        addSubscribe(model.enterStore(storesCode)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // has is checked alongside success so that getJSONObject is not reached for a
                    // response lacking obj.
                    if(jsonObject.getBoolean("success")&&jsonObject.has("obj")){
                        StoreBean storeBean = new Gson().fromJson(jsonObject.getJSONObject("obj").toString(), new TypeToken<StoreBean>() {
                        }.getType());
                        view.getInfoSuccess(storeBean);
                        // The raw response is logged under the "yds" tag only after the view has
                        // been notified.
                        Log.d("yds",jsonObject.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
