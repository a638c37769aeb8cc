/*
 * Loads paged goods lists for a category through the single getGoodList endpoint. Each loader
 * builds a map of id, pageNo and pageSize, and the sorted variants add orderBy, so their requests
 * differ only in that value. getConditionList builds no request.
 */
package com.mitario.mechanicalmall.model.goods_detail;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class ClassificationGoodsModel implements Contract.ClassificationGoodsContract.Model {
    @Override
    public Observable<ResponseBody> getAllGoodsList(String id, int pageSize, int pageNo) {
        // Values are typed as Object so that pageNo and pageSize stay integers in the map instead
        // of being turned into strings.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return HttpUtils.initRetrofit().getGoodList(map).compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> getConditionList() {
        return null;
    }

    /**
     * Builds the same map as getGoodsListByCredit. The sort comes only from orderBy, which is
     * passed through unchanged.
     */
    @Override
    public Observable<ResponseBody> getGoodsListBySale(String id, String orderBy, int pageSize, int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNo", pageNo);
        map.put("orderBy", orderBy);
        map.put("pageSize", pageSize);
        return HttpUtils.initRetrofit().getGoodList(map).compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> getGoodsListByCredit(String id, String orderBy, int pageSize, int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNo", pageNo);
        map.put("orderBy", orderBy);
        map.put("pageSize", pageSize);
        return HttpUtils.initRetrofit().getGoodList(map).compose(ThreadTransformer.getInstance());
    }

    /**
     * Reuses getGoodsListBySale. For example, ("5", orderBy, 20, 1) sends id 5, pageNo 1, pageSize
     * 20 and the given orderBy.
     */
    @Override
    public Observable<ResponseBody> getGoodsListByPrice(String id, String orderBy, int pageSize, int pageNo) {
        return getGoodsListBySale(id, orderBy, pageSize, pageNo);
    }
}
