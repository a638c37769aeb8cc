/*
 * Presenter for order details whose single action, deleteOrder, asks the model to delete an order
 * by its main order number and tells the view on success.
 */
package com.mitario.mechanicalmall.presenter.order_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONObject;

public class OrderDetailsPresenter extends Contract.OrderDetailsContract.Presenter {

    /*删除订单*/
    @Override
    public void deleteOrder(String mainOrderNumber) {
        // Request failures go to ResponseCallbackSubscriber's own onError, which is not overridden
        // here.
        addSubscribe(model.deleteOrder(mainOrderNumber).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Reports success only when the reply's "success" flag is set, like
                // OrderInfoPresenter.
                if (jsonObject.optBoolean("success")) {
                    view.deleteOrderSuccess("");
                }
            }
        }));
    }
}
