/*
 * Backs a goods detail page. getAllInfo fetches details by goods number through toGoodDetail, and
 * returnHtml builds the address of a server-hosted page for that goods number and SKU.
 */
package com.mitario.mechanicalmall.model.goods_detail;

import android.text.TextUtils;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class GoodsDetailsModel implements Contract.GoodsDetailFContract.Model {
    @Override
    public Observable<ResponseBody> getAllInfo(String mStartId) {
        Map<String, String> map = new HashMap<>();
        map.put("goodNumber", mStartId);
        // id is always sent alongside goodNumber, as an empty string.
        map.put("id","");
        return HttpUtils.initRetrofit().toGoodDetail(map).compose(new ThreadTransformer<>());
    }

    @Override
    public String returnHtml(String mStartId, String data1, int type) {
        String html = null;
        // Type 1 picks good-standard.html and type 2 picks good-specs.html; any other type returns
        // null. For example, ("G1", null, 2) gives BASE_URL +
        // "app/good-specs.html?goodNumber=G1&skuId=".
        switch (type) {
            case 1:
                html = HttpUtils.BASE_URL + "app/good-standard.html?goodNumber="
                        + mStartId + "&skuId=" + (TextUtils.isEmpty(data1)?"":data1);
                break;
            case 2:
                html = HttpUtils.BASE_URL + "app/good-specs.html?goodNumber="
                        + mStartId + "&skuId=" + (TextUtils.isEmpty(data1)?"":data1);
                break;
        }

        return html;
    }
}
