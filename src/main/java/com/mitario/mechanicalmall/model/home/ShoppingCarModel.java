/*
 * Shopping cart requests: change an item's count, load a user's cart and delete an entry. Each
 * goes through the HttpUtils Retrofit service and a ThreadTransformer.
 */
package com.mitario.mechanicalmall.model.home;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class ShoppingCarModel implements Contract.ShoppingCarContract.Model{

    @Override
    public Observable<ResponseBody> updateCartCount(String id, String count) {
        // count stays a string, so the server gets exactly the text the caller passes, with no
        // range check here.
        Map<String ,String> param=new HashMap<>();
        param.put("id",id);
        param.put("count",count);
        return HttpUtils.initRetrofit().updateCartCount(param).compose(new ThreadTransformer<ResponseBody>());
    }
    /**
     * GoShopCart calls getShoopCar and deleteCatr calls deleteCart. Each forwards its single
     * argument unchanged.
     */
    @Override
    public Observable<ResponseBody> GoShopCart(String userId) {
        return HttpUtils.initRetrofit().getShoopCar(userId).compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    @Override
    public Observable<ResponseBody> deleteCatr(String id) {
        return HttpUtils.initRetrofit().deleteCart(id).compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    @Override
    public Observable<ResponseBody> getRecommend(String shape) {
        return null;
    }


}
