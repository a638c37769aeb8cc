/*
 * Asks the model for payment info for an order and, when the JSON reply's success flag is true,
 * passes its "obj" string to the view's paySuccess.
 */
package com.mitario.mechanicalmall.presenter.pay_related;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *   支付方式选择
 */
public class PaySelectPresenter extends Contract.PaySelectContract.Presenter {


    /**
     * @param ordeNumber  订单编号
     */
    @Override
    public void pay(String ordeNumber) {

        addSubscribe(model.getAliInfo(ordeNumber).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject t)  {

                try {
                    // getBoolean and getString throw JSONException when the key is absent or of
                    // the wrong type, so a malformed reply goes to the catch, which only prints
                    // the stack trace; a false flag gives the view no call.
                    if (t.getBoolean("success")) {
                        String obj = t.getString("obj");
                        view.paySuccess(obj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
