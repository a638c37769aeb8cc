/*
 * Sends address edits and deletions for the edit-address screen and maps each JSON reply onto the
 * view's success or error callbacks. All three methods follow one pattern: call the model,
 * subscribe with a ResponseCallbackSubscriber bound to the view, register the subscription with
 * addSubscribe, then branch on the reply's "success" flag.
 */
package com.mitario.mechanicalmall.presenter.my_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 编辑地址
 */
public class AddAddressPresenter extends Contract.AddAddressContract.Presenter {
    @Override
    public void updateAddress(String addressId, String name, String phone, String province, String city, String detailad) {
        // A false "success" calls updateAddressError, while a missing flag or malformed JSON shows
        // the parse-error status instead.
        addSubscribe(this.model.updateAddress(addressId, name, phone, province, city, detailad).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        view.updateAddressSuccess();
                    } else {
                        view.updateAddressError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    @Override
    public void delAddress(String id) {
        // Unlike the other two methods, a false "success" leads to no view call, and a JSON
        // failure is reported through delAddressError rather than the status message.
        addSubscribe(this.model.delAddress(id).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        view.delAddress();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.delAddressError();
                }
            }
        }));
    }

    @Override
    public void addAddress(String addressId, String name, String phone, String province, String city, String detailad) {
        // Passes the same six values and reports through the same updateAddressSuccess and
        // updateAddressError callbacks as updateAddress, so the callbacks alone do not tell an add
        // from an edit.
        addSubscribe(this.model.updateAddress(addressId, name, phone, province, city, detailad).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        view.updateAddressSuccess();
                    } else {
                        view.updateAddressError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
