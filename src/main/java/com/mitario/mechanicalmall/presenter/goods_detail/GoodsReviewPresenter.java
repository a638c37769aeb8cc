/*
 * Loads the reviews for one product. getPL subscribes to the model's request, parses the "obj"
 * array into PinLunBean objects with Gson, and passes them to listP.
 */
package com.mitario.mechanicalmall.presenter.goods_detail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.PinLunBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsReviewPresenter extends Contract.GoodsReviewContract.Presenter {

    @Override
    public void getPL(String goodsId) {
        addSubscribe(model.getP(goodsId).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                List<PinLunBean> pinLunBeanList = new ArrayList<>();
                                // A missing "obj" gives an empty list. A false flag or a
                                // JSONException skips listP entirely, so the view gets neither an
                                // update nor an error message.
                                if (jsonObject.has("obj"))
                                    pinLunBeanList = new Gson().fromJson(jsonObject.getJSONArray("obj").toString(), new TypeToken<List<PinLunBean>>() {
                                    }.getType());
                                view.listP(pinLunBeanList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        ));
    }
}
