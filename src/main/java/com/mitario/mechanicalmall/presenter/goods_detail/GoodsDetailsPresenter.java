/*
 * Serves a goods detail view in two ways. getAllData fetches the product and hands the parsed
 * GoodDetailBean to the view. getHtmlUrl asks the model for a page URL and passes it on directly,
 * with no subscription involved.
 */
package com.mitario.mechanicalmall.presenter.goods_detail;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.GoodDetailBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailsPresenter extends Contract.GoodsDetailFContract.Presenter {

    @Override
    public void getAllData(String goodsId) {
        addSubscribe(model.getAllInfo(goodsId).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                // A true flag without "obj" counts as malformed. A false flag
                                // shows the server's "msg", and any JSONException, including a
                                // missing "msg", shows the fixed parse-error text.
                                if (jsonObject.has("obj")) {
                                    GoodDetailBean goodDetailBean = new GoodDetailBean();
                                    goodDetailBean = new Gson().fromJson(jsonObject.getJSONObject("obj").toString(), new TypeToken<GoodDetailBean>() {
                                    }.getType());
                                    view.showAllView(goodDetailBean);
                                } else {
                                    view.showErrorWithStatus("解析数据异常!");
                                }
                            } else {
                                view.showErrorWithStatus(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }
        ));
    }


    @Override
    public void getHtmlUrl(String goodsId, String code, int index) {
        // The model builds the URL synchronously from the three arguments, and it is logged before
        // it reaches the view.
        String url = model.returnHtml(goodsId, code, index);

        Log.d("yds","我的菜单的view:"+url);
        view.getHtml(url);
    }

}
