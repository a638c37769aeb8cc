/*
 * Presenter for the order list: listOrder loads a page of orders of one type and deleteOrder
 * removes an order by main order number. Both go through the model and a
 * ResponseCallbackSubscriber registered with addSubscribe. Loaded orders reach the view in two
 * forms, as the raw list and as the entities OrderHelper builds from it.
 */
package com.mitario.mechanicalmall.presenter.order_info;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.orderbean.MyOrderInfoBean;
import com.mitario.mechanicalmall.bean.orderbean.OrderHelper;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfoPresenter extends Contract.OrderInfoContract.Presenter {
    @Override
    public void listOrder(String type, int pageNum, int pageSize) {

        addSubscribe(model.listOrder(type, pageNum, pageSize).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.getBoolean("success")) {
                        List<MyOrderInfoBean> myOrderInfoBeans=new ArrayList<>();
                        // Orders are read from "obj" as an array. With no obj the view gets an
                        // empty list, and a non-array obj throws JSONException, whose message is
                        // then shown.
                        if (jsonObject.has("obj")) {
                            myOrderInfoBeans = new Gson().fromJson(jsonObject.getJSONArray("obj").toString(), new TypeToken<List<MyOrderInfoBean>>() {
                            }.getType());
                        }

                        // The same list is passed both converted by the shared OrderHelper
                        // instance and as it is.
                        view.getDataSuccess(OrderHelper.getInstance().retuenEntities(myOrderInfoBeans), myOrderInfoBeans);
                    } else {

                        // When success is false the server's "msg" text is shown; if msg is
                        // missing, getString throws and the exception message is shown instead.
                        view.showErrorWithStatus(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }


        }));

    }

    @Override
    public void deleteOrder(String mainOrderNumber) {
        addSubscribe(model.deleteOrder(mainOrderNumber).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                Log.d("yds",jsonObject.toString());

                try {
                    // getBoolean throws when the flag is missing; that case is only printed, a
                    // false flag does nothing, and the view hears only of success.
                    if (jsonObject.getBoolean("success")) {
                        view.deleteOrderSuccess("操作订单成功");
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }

            }
        }));
    }


}
