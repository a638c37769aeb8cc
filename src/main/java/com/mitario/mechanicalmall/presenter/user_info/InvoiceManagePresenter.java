/*
 * Adds an invoice title through the model. The view's addSuccess is called only when the
 * response's success flag is true. A false flag, or a missing field that raises JSONException,
 * leads to no view call, and the exception is only printed.
 */
package com.mitario.mechanicalmall.presenter.user_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceManagePresenter extends Contract.InvoiceManageContract.Presenter {


    @Override
    public void addInvoice(String invoiceTitle) {
        addSubscribe(model.addInvoice(invoiceTitle)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if(jsonObject.getBoolean("success")){
                        view.addSuccess("添加成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
