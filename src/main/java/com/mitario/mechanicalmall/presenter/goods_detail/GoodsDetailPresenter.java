/*
 * Holds three operations for the goods-detail screen. verify checks login and the selections held
 * in GoogsDetailHelper, AddToShopCart sends the cart request, and submit builds the order list for
 * the view. verify and submit run the same logic as verify and toSubmit in GoodsBaseInfoPresenter.
 * AddToShopCart differs from its counterpart only in also logging the error message.
 */
package com.mitario.mechanicalmall.presenter.goods_detail;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.helper.SubmitOrderHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailPresenter extends Contract.GoodsDetailContract.Presenter {

    @Override
    public int verify() {
        if (!MechanicalApp.isLogin) return 1;
        if (StringUtils.isEmpty(GoogsDetailHelper.getInstance().getSpecification())) return 2;
        if (GoogsDetailHelper.getInstance().getCurrentValue() < 1) return 3;
        if (StringUtils.isEmpty(GoogsDetailHelper.getInstance().getSite())) return 4;
        return 0;
    }

    @Override
    public void AddToShopCart(String goodId, String specification, String buyCount, String price, String comId, String address) {
        addSubscribe(model.AddToShopCart(goodId, specification, buyCount, price, comId, address).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                view.AddToShopCart("添加购物车成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }

                    // Runs the inherited handling first, then logs the message. String.valueOf
                    // turns a null message into the text "null" instead of throwing.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Log.d("yds", String.valueOf(throwable.getMessage()));
                    }
                }
        ));
    }

    @Override
    public void submit(SubmitOrderHelper submitOrderHelper) {
        List<SimpleShoppingCar> mList = new ArrayList<>();
        mList.add(new SimpleShoppingCar(1, true, submitOrderHelper.getStoreName()));
        mList.add(new SimpleShoppingCar(2, true, submitOrderHelper.getStoreName(), submitOrderHelper.getStoreNum(), submitOrderHelper.getCarid(), submitOrderHelper.getGoodName(),
                submitOrderHelper.getGoodSpe(), submitOrderHelper.getGoodsImg(),
                submitOrderHelper.getGoodsNum(), submitOrderHelper.getPrice(),
                submitOrderHelper.getCount(), submitOrderHelper.getKucun(), submitOrderHelper.getExpress(),
                submitOrderHelper.getIds(), submitOrderHelper.getXp_price()));
        view.toSubmitView(mList);
    }
}
