/*
 * Loads paged product lists for one goods classification and hands each page to the view: one
 * fetch is unordered, and three others pass a fixed field string for price, sales count or shop
 * credit. Each fetch subscribes to a model observable with a ResponseCallbackSubscriber bound to
 * the view and registers the subscription through addSubscribe. Each success handler checks the
 * boolean "success" flag, turns the "rows" array into ProductListBean objects with Gson, and calls
 * the view callback for that fetch. A false flag or a parse failure is passed to onError.
 */
package com.mitario.mechanicalmall.presenter.goods_detail;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.ProductListBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationGoodsPresenter extends Contract.ClassificationGoodsContract.Presenter {
    @Override
    public void getAllData(String goodsId, int page, int pageSize) {
        // The model gets page and pageSize unchanged, and the view callback later receives the
        // rows together with pageSize.
        addSubscribe(model.getAllGoodsList(goodsId, page, pageSize).subscribe(
                new ResponseCallbackSubscriber(view) {
                    // Prints the stack trace, then runs the shared handling in
                    // ResponseCallbackSubscriber. The onError calls made from onSuccess below
                    // resolve to this override too, so parse failures are also printed.
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            // Only a true "success" reaches the view as data; a false one, or a
                            // missing or non-boolean "success", is passed to onError.
                            if (jsonObject.getBoolean("success")) {
                                // Starts as an empty list, so a response without "rows" still
                                // reaches the view as an empty page rather than null.
                                List<ProductListBean> rows = new ArrayList<>();
                                if (jsonObject.has("rows")) {
                                    // Gson needs the TypeToken to keep the generic element type.
                                    // With a plain List class the rows would come back as untyped
                                    // maps instead of ProductListBean objects.
                                    rows = new Gson().fromJson(jsonObject.getJSONArray("rows").toString(), new TypeToken<List<ProductListBean>>() {
                                    }.getType());
                                }
                                view.loadAllDataSuccess(rows, pageSize);
                            } else {
                                onError(new JSONException("success is false"));
                            }
                        } catch (JSONException | JsonSyntaxException e) {
                            onError(e);
                        }
                    }
                }
        ));
    }

    @Override
    public void getDataByPrice(String goodsId, int page, int pageSize) {
        // Passes the fixed field string "a.good_price" to the model along with the paging values.
        // The sale and credit fetches differ from this one only in that string, the model method
        // and the view callback.
        addSubscribe(model.getGoodsListByPrice(goodsId, "a.good_price", page, pageSize).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                List<ProductListBean> rows = new ArrayList<>();
                                if (jsonObject.has("rows")) {
                                    rows = new Gson().fromJson(jsonObject.getJSONArray("rows").toString(), new TypeToken<List<ProductListBean>>() {
                                    }.getType());
                                }
                                view.loadDataByPriceSuccess(rows, pageSize);
                            } else {
                                onError(new JSONException("success is false"));
                            }
                        } catch (JSONException | JsonSyntaxException e) {
                            onError(e);
                        }
                    }
                }));
    }

    @Override
    public void getDataBySale(String goodsId, int page, int pageSize) {
        // Uses "a.order_count" as its field string.
        addSubscribe(model.getGoodsListBySale(goodsId, "a.order_count", page, pageSize).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                List<ProductListBean> rows = new ArrayList<>();
                                if (jsonObject.has("rows")) {
                                    rows = new Gson().fromJson(jsonObject.getJSONArray("rows").toString(), new TypeToken<List<ProductListBean>>() {
                                    }.getType());
                                }
                                // Logs pageSize under the "yds" tag before the rows are handed
                                // over. The logging has no effect on the result.
                                Log.d("yds", "我现在执行的是第" + pageSize + "页的数据，请仔细查看一下");
                                view.loadDataBySale(rows, pageSize);
                            } else {
                                onError(new JSONException("success is false"));
                            }
                        } catch (JSONException | JsonSyntaxException e) {
                            onError(e);
                        }
                    }

                    // Adds nothing to the inherited handling, so errors here, including the parse
                    // failures routed from onSuccess, follow ResponseCallbackSubscriber's own
                    // path.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }
        ));
    }

    @Override
    public void getDataByCredited(String goodsId, int page, int pageSize) {
        // Uses "shopId.credit" as its field string. Success handling is the same as in the price
        // and sale fetches and ends in loadDataByCreditSuccess.
        addSubscribe(model.getGoodsListByCredit(goodsId, "shopId.credit", page, pageSize).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                List<ProductListBean> rows = new ArrayList<>();
                                if (jsonObject.has("rows")) {
                                    rows = new Gson().fromJson(jsonObject.getJSONArray("rows").toString(), new TypeToken<List<ProductListBean>>() {
                                    }.getType());
                                }
                                view.loadDataByCreditSuccess(rows, pageSize);
                            } else {
                                onError(new JSONException("success is false"));
                            }
                        } catch (JSONException | JsonSyntaxException e) {
                            onError(e);
                        }
                    }
                }
        ));
    }

    @Override
    public void loadAllConditions() {
        addSubscribe(model.getConditionList().subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                    }
                }
        ));
    }
}
