/*
 * Drives the bind-info step: it loads shop grades, submits the completed form, and checks required
 * inputs before submission. get turns the response's obj array into a map from grade to price and
 * passes it to view.listSuccess. finish passes obj as a String to another listSuccess overload.
 * Each subscription goes through addSubscribe, and ResponseCallbackSubscriber, built with the
 * view, delivers the parsed JSON to onSuccess.
 */
package com.mitario.businessmanagement.presenter.account;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.businessmanagement.bean.ShopLeverBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BIndInfoPresenter extends Contract.BindInfo.Presenter {
    @Override
    public void get() {
        addSubscribe(model.getLever()
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            Log.d("yds",jsonObject.toString());
                            // A response whose success is false gets no branch here, so the view
                            // receives nothing.
                            if (jsonObject.getBoolean("success")){
                                List<ShopLeverBean> leverBeanList = new Gson().fromJson(jsonObject.getJSONArray("obj").toString(),
                                        new TypeToken<List<ShopLeverBean>>(){}.getType());
                                Map<String,String> grive = new HashMap<>();
                                // Each grade becomes a key and its price becomes text through +"".
                                // For two items with the same grade, the later item's price
                                // replaces the earlier one, so the map can be smaller than the
                                // list.
                                for (int i = 0;i < leverBeanList.size();i++){
                                    grive.put(leverBeanList.get(i).getGrade(),leverBeanList.get(i).getGradePrice()+"");
                                }
                                view.listSuccess(grive);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void finish(Map<String, String> map) {
        addSubscribe(model.finish(map).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.getBoolean("success")){
                        // obj is read as a String, so this calls a different listSuccess overload
                        // from the one get uses.
                        view.listSuccess(jsonObject.getString("obj"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public boolean verify(String shopName, String productType, String shopType, String businessClass) {
        // Checks run in form order and stop at the first empty field, so only one error message is
        // shown at a time. TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(shopName)){
            view.showErrorWithStatus("请输入店铺名称");
            return false;
        }
        if (TextUtils.isEmpty(productType)){
            view.showErrorWithStatus("请选择产品类别");
            return false;
        }
        if (TextUtils.isEmpty(shopType)){
            view.showErrorWithStatus("请选择店铺类别");
            return false;
        }
        if (TextUtils.isEmpty(businessClass)){
            view.showErrorWithStatus("请选择经营类别");
            return false;
        }
        return true;
    }
}
