/*
 * Adds an item to the shopping cart. It builds a JSON body from the inventory, goods and store
 * identifiers, the count, the phone and an optional xuanpeiIds, then posts it through
 * AddToShopCart. The body matches the one built by GoodsBaseInfoModel.AddToShopCart key for key.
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

public class GoodsDetailModel implements Contract.GoodsDetailContract.Model {
    @Override
    public Observable<ResponseBody> AddToShopCart(String inventoryId,String goodNumber,
                                                  String storeNumber,String count,String xuanpeiIds,String userTel) {
        Map map = new HashMap();
        map.put("inventoryId",inventoryId);
        map.put("goodNumber", goodNumber);
        map.put("storeNumber",storeNumber);
        // Leaving out xuanpeiIds when it is null or empty means the JSON carries that key only
        // when a value exists.
        if (!TextUtils.isEmpty(xuanpeiIds)) {
            map.put("xuanpeiIds",xuanpeiIds);
        }
        map.put("count",count);
        map.put("userTel",userTel);
        // Gson turns the map into one JSON object, which is sent with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        return HttpUtils.initRetrofit().AddToShopCart(requestBody).compose(new ThreadTransformer<>());
    }
}
