/*
 * Drives the shopping-cart screen. Each public method asks the model for one network call, wraps
 * the reply in a ResponseCallbackSubscriber tied to the view, and registers it with addSubscribe.
 * The boolean "success" field in each JSON reply decides whether the view is told anything.
 * GoShopCart does the real work: it turns a per-store map of cart items into one flat list of
 * title rows and item rows for the view. The quantity and delete calls only relay the server's
 * answer.
 */
package com.mitario.mechanicalmall.presenter.home;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.SimpleShoopingCarBean;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.bean.SpecificationBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 购物车
 */
public class ShoppingCarPresenter extends Contract.ShoppingCarContract.Presenter {
    @Override
    public void getREcommend(String userId) {

    }

    /**
     * 修改购物车数量
     */
    @Override
    public void updateCartCount(String cartId, String count) {
        // Only a true "success" reaches the view, carrying the server's "msg". A false reply is
        // dropped silently, while a missing field or bad JSON shows the parse-error status.
        addSubscribe(this.model.updateCartCount(cartId, count).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        view.updateCartCount(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    /**
     * 获取购物车
     */
    @Override
    public void GoShopCart(String userId) {
        addSubscribe(this.model.GoShopCart(userId).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                // Stays empty unless rows are added below, so a false "success" or a reply without
                // "obj" still hands the view an empty list rather than nothing.
                List<SimpleShoppingCar> carBeans = new ArrayList<>();
                try {
                    if (response.getBoolean("success")) {
                        if (response.has("obj")) {
                            // "obj" is parsed as a raw map whose values are item lists. Each value
                            // is written back to JSON and parsed again on the next lines, so Gson
                            // can build typed SimpleShoopingCarBean objects from the untyped
                            // entries.
                            Map map = new Gson().fromJson(response.getJSONObject("obj").toString(), Map.class);
                            for (Object o : map.entrySet()) {
                                Map.Entry<String, List> entry = (Map.Entry<String, List>) o;
                                String value = new Gson().toJson(entry.getValue());
                                List<SimpleShoopingCarBean> carBeen = new Gson().fromJson(value, new TypeToken<List<SimpleShoopingCarBean>>() {
                                }.getType());
                                // store title row: taken from the first item that has goods details
                                for (SimpleShoopingCarBean simpleShoopingCarBean : carBeen) {
                                    // Items without goods details are skipped here and in the loop
                                    // below, so a group in which every item lacks them adds
                                    // neither a title row nor item rows.
                                    if (simpleShoopingCarBean.getGoodDetail() != null) {
                                        carBeans.add(new SimpleShoppingCar(1, false, simpleShoopingCarBean.getGoodDetail().getStore_name()));
                                        break;
                                    }
                                }
                                for (SimpleShoopingCarBean simpleShoopingCarBean : carBeen) {
                                    if (simpleShoopingCarBean.getGoodDetail() == null)
                                        continue;
                                    String ids = "";
                                    int price = 0;
                                    // Trace: options [{id 3, price "20"}, {id 7, price "15"}] give
                                    // ids ",3,7" (with a leading comma) and price 35. An empty or
                                    // missing string leaves ids "" and price 0.
                                    if (!TextUtils.isEmpty(simpleShoopingCarBean.getXuanpeiIds())) {
                                        List<SpecificationBean> specificationBeans = new Gson().fromJson(simpleShoopingCarBean.getXuanpeiIds(), new TypeToken<List<SpecificationBean>>() {
                                        }.getType());
                                        try {
                                            for (SpecificationBean item : specificationBeans) {
                                                // The id is appended before its price is parsed. If
                                                // a price is not an integer, the loop stops with
                                                // that id included but without its price or any
                                                // later options.
                                                ids += ("," + item.getId());
                                                price += Integer.valueOf(item.getPrice());
                                            }
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Type 2 marks an item row, against type 1 for the store title
                                    // row. It carries the option ids and the summed option price
                                    // worked out above.
                                    SimpleShoppingCar bean =
                                            new SimpleShoppingCar(2, false, simpleShoopingCarBean.getGoodDetail().getStore_name(),
                                                    simpleShoopingCarBean.getStoreNumber(), simpleShoopingCarBean.getId(), simpleShoopingCarBean.getGoodDetail().getGood_title(),
                                                    simpleShoopingCarBean.getGoodDetail().getGood_sku_name(), simpleShoopingCarBean.getGoodDetail().getGood_browsemaps(),
                                                    simpleShoopingCarBean.getGoodDetail().getGood_number(), simpleShoopingCarBean.getGoodDetail().getGood_price(),
                                                    simpleShoopingCarBean.getCount(), simpleShoopingCarBean.getGoodDetail().getGood_kucun(), simpleShoopingCarBean.getGoodDetail().getGood_express(),
                                                    ids, price);
                                    carBeans.add(bean);
                                }
                            }
                        }
                        view.GoShopCart(carBeans);
                    } else {
                        view.GoShopCart(carBeans);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("yds", e.getMessage());
                    view.showErrorWithStatus("解析数据异常!");
                }
            }

            @Override
            public void onError(Throwable t) {
                // The parent handling runs first; the extra lines only log the user id and the
                // error message.
                super.onError(t);
                Log.d("yds", "这个是用户id" + userId);
                Log.d("yds", "请求购物车失败了" + t.getMessage());
            }
        }));
    }

    /**
     * 删除指定商品
     */
    @Override
    public void deleteCart(String ids) {
        // ids is passed to the model as given. Only a true "success" triggers deleteSuccess, and
        // bad JSON is only printed, so the view gets no feedback on a failed delete.
        addSubscribe(this.model.deleteCatr(ids).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        view.deleteSuccess("删除成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
