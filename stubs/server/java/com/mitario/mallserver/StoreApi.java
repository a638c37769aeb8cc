package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the mall server's store paths: a store's page data and its goods grouped by class.
 */
class StoreApi {
    static void register(MallServer s) {
        s.route("jx/app/shop", r -> {
            JSONObject store = ClassifyApi.store(s, r.get("shopId", ""));
            if (store == null) {
                return MallServer.fail("店铺不存在");
            }
            JSONObject page = s.seed.getJSONObject("storePages").optJSONObject(store.getString("id"));
            JSONObject obj = new JSONObject(page == null ? "{}" : page.toString())
                    .put("id", store.getString("id")).put("storeName", store.getString("name"))
                    .put("storePhoto", store.getString("img")).put("companyName", store.getString("companyName"));
            return new JSONObject().put("success", true).put("obj", obj);
        });
        s.route("jx/app/shop/goodIndex", r -> {
            JSONObject store = ClassifyApi.store(s, r.get("shopId", ""));
            if (store == null) {
                return MallServer.fail("店铺不存在");
            }
            JSONObject byClass = new JSONObject();
            JSONArray goods = s.seed.getJSONArray("goods");
            for (int i = 0; i < goods.length(); i++) {
                JSONObject g = goods.getJSONObject(i);
                if (g.getString("storeId").equals(store.getString("id"))) {
                    String cat = g.getString("categoryId");
                    if (!byClass.has(cat)) {
                        byClass.put(cat, new JSONArray());
                    }
                    byClass.getJSONArray(cat).put(ClassifyApi.row(s, g));
                }
            }
            return new JSONObject().put("success", true).put("obj", byClass);
        });
    }
}
