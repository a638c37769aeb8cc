/*
 * Gathers the requests behind a goods base-info view: the goods detail lookup, the user's paged
 * address list, a store's hot goods, adding to the cart, adding to collections and loading reviews
 * by style. Most methods pass a map or a single value to a Retrofit call, but AddToShopCart sends
 * a JSON body instead. Some compose with the shared ThreadTransformer instance and others with a
 * newly created one.
 */
package com.mitario.mechanicalmall.model.goods_detail;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public class GoodsBaseInfoModel implements Contract.GoodsBaseInfoContract.Model {
    @Override
    public Observable<ResponseBody> toGoodDetail(String goodNumber, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("goodNumber", goodNumber);
        map.put("id", id);
        return HttpUtils.initRetrofit().toGoodDetail(map).compose(new ThreadTransformer<>());
    }

    @Override
    public Observable<ResponseBody> getAllAddress(String userId, String page, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", page);
        map.put("pageSize", pageSize);
        // page and pageSize arrive as strings and are sent as given, with no parsing or range
        // check.
        return HttpUtils.initRetrofit().getAllAddress(map).compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> storeHotGoods(String storeNumber) {
        return HttpUtils.initRetrofit().storeHotGoods(storeNumber).compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> AddToShopCart(String inventoryId,String goodNumber,
                                                  String storeNumber,String count,String xuanpeiIds,String userTel) {
        // Gson serializes this raw HashMap into the JSON object sent as the request body.
        Map map = new HashMap();
        map.put("inventoryId",inventoryId);
        map.put("goodNumber", goodNumber);
        map.put("storeNumber",storeNumber);
        // xuanpeiIds is sent only when non-empty; a null or empty value leaves the key out.
        if (!TextUtils.isEmpty(xuanpeiIds)) {
            map.put("xuanpeiIds",xuanpeiIds);
        }
        map.put("count",count);
        map.put("userTel",userTel);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        return HttpUtils.initRetrofit().AddToShopCart(requestBody).compose(new ThreadTransformer<>());
    }

    @Override
    public Observable<ResponseBody> addCollec(String userId, String goodsId) {
        Map<String, String> map = new HashMap<>();
        // The user key here is lower-case userid, unlike userId in getAllAddress.
        map.put("userid", userId);
        map.put("id", goodsId);
        return HttpUtils.initRetrofit().addCollec(map).compose(new ThreadTransformer<>());
    }

    @Override
    public Observable<ResponseBody> getAllPingJia(String style) {
        // Uses the same spPingJia call as GoodsReviewModel.getP.
        return HttpUtils.initRetrofit().spPingJia(style).compose(ThreadTransformer.getInstance());
    }
}
