/*
 * Loads the user's addresses a page at a time and deletes single addresses for the
 * address-management screen. Each request goes through the model, is subscribed with a
 * ResponseCallbackSubscriber tied to the view, and is registered with addSubscribe. The reply's
 * "success" flag picks the view callback.
 */
package com.mitario.mechanicalmall.presenter.my_info;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.PersonalCenterAddress;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 地址管理
 */
public class AddressManagePresenter extends Contract.AddressManageContract.Presenter {
    @Override
    public void getAllAddress(String userId, String page, String size) {
        addSubscribe(this.model.getAllAddress(userId, page, size).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        List<PersonalCenterAddress> list = new ArrayList<>();
                        // The address array sits at the top-level "rows" key, but the last-page
                        // flag is read from "body". If either is missing, the catch below calls
                        // view.Error(). The requested page string is handed back along with the
                        // list.
                        list = new Gson().fromJson(response.getJSONArray("rows").toString(), new TypeToken<List<PersonalCenterAddress>>() {
                        }.getType());
                        JSONObject json = response.getJSONObject("body");
                        view.getAddressSuccess(list, json.getBoolean("isIsLastPage"), page);
                    } else {
                        view.getAddressError(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.Error();
                }
            }
        }));
    }

    @Override
    public void delAddress(String addressId) {
        // A false flag calls delAddressError; bad JSON shows the parse-error status.
        addSubscribe(this.model.delAddress(addressId).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        view.delAddressSuccess();
                    } else {
                        view.delAddressError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
