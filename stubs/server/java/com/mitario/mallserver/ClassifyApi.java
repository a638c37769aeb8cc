package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the mall server's classify paths: the class tree, a top class's banners, and the goods
 * of a class (the class and its sub-classes), sorted and paged by the request's values.
 */
class ClassifyApi {
    static void register(MallServer s) {
        s.route("jx/app/home/ViewGoodKing", r -> new JSONObject().put("success", true).put("obj", children(s, "0")));
        s.route("machinestore/index/getAdByType", r -> {
            String slide = s.seed.getJSONObject("classifyBanners").optString(r.get("name", ""), null);
            if (!"次级首页".equals(r.get("type")) || slide == null) {
                return MallServer.fail("暂无广告");
            }
            return new JSONObject().put("success", true).put("obj", new JSONObject().put("slideshow", slide));
        });
        s.route("jx/app/home/goods", r -> {
            String id = r.get("id", "");
            List<JSONObject> found = new ArrayList<>();
            JSONArray goods = s.seed.getJSONArray("goods");
            for (int i = 0; i < goods.length(); i++) {
                if (inClass(s, goods.getJSONObject(i), id)) {
                    found.add(goods.getJSONObject(i));
                }
            }
            String orderBy = r.get("orderBy", "");
            if (orderBy.equals("a.order_count")) {
                found.sort(Comparator.comparingInt((JSONObject g) -> g.optInt("sales")).reversed());
            } else if (orderBy.equals("shopId.credit")) {
                found.sort(Comparator.comparingInt((JSONObject g) -> store(s, g.optString("storeId")).optInt("credit")).reversed());
            } else if (orderBy.equals("a.good_price")) {
                found.sort(Comparator.comparingDouble((JSONObject g) -> g.optDouble("price")));
            }
            int size = Math.max(1, r.getInt("pageSize", 10));
            int from = (Math.max(1, r.getInt("pageNo", 1)) - 1) * size;
            JSONArray rows = new JSONArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                rows.put(row(s, found.get(i)));
            }
            return new JSONObject().put("success", true).put("total", found.size()).put("rows", rows);
        });
    }

    /** A goods item as the lists read it (goodNumber, goodTitle, first SKU's goodPrice, shop and class ids). */
    static JSONObject row(MallServer s, JSONObject g) throws Exception {
        JSONArray skus = new JSONArray();
        JSONArray seedSkus = g.getJSONArray("skus");
        for (int i = 0; i < seedSkus.length(); i++) {
            skus.put(new JSONObject().put("id", seedSkus.getJSONObject(i).getString("id")).put("goodPrice", seedSkus.getJSONObject(i).getDouble("price")));
        }
        return new JSONObject().put("goodNumber", g.getString("id")).put("goodTitle", g.getString("title"))
                .put("goodPrice", g.getDouble("price")).put("orderCount", g.getInt("sales"))
                .put("goodBrowsemaps", g.getString("img")).put("jxGoodSkuList", skus)
                .put("shopId", new JSONObject().put("id", g.getString("storeId")))
                .put("goodKing", new JSONObject().put("id", g.getString("categoryId")));
    }

    static JSONObject store(MallServer s, String id) {
        JSONArray stores = s.seed.optJSONArray("stores");
        for (int i = 0; i < stores.length(); i++) {
            if (stores.optJSONObject(i).optString("id").equals(id)) {
                return stores.optJSONObject(i);
            }
        }
        return null;
    }

    /** The class's sub-classes (categories, then the third-level ones) with their own sub-classes. */
    private static JSONArray children(MallServer s, String parentId) throws Exception {
        JSONArray out = new JSONArray();
        for (String key : new String[]{"categories", "categoryLeaves"}) {
            JSONArray all = s.seed.getJSONArray(key);
            for (int i = 0; i < all.length(); i++) {
                JSONObject c = all.getJSONObject(i);
                if (c.getString("parentId").equals(parentId)) {
                    JSONObject node = new JSONObject().put("id", c.getString("id")).put("name", c.getString("name"))
                            .put("icon", c.getString("icon")).put("banner", s.seed.getJSONObject("classifyBanners").optString(c.getString("name"), ""));
                    JSONArray sub = children(s, c.getString("id"));
                    if (sub.length() > 0) {
                        node.put("children", sub);
                    }
                    out.put(node);
                }
            }
        }
        return out;
    }

    /** Whether the goods item belongs to the class: its own class, that class's parent, or a third-level class listing it. */
    private static boolean inClass(MallServer s, JSONObject g, String id) throws Exception {
        String cat = g.getString("categoryId");
        if (cat.equals(id)) {
            return true;
        }
        for (String key : new String[]{"categories", "categoryLeaves"}) {
            JSONArray all = s.seed.getJSONArray(key);
            for (int i = 0; i < all.length(); i++) {
                JSONObject c = all.getJSONObject(i);
                if (c.getString("id").equals(id) && c.optJSONArray("goods") != null
                        && c.getJSONArray("goods").toString().contains("\"" + g.getString("id") + "\"")) {
                    return true;
                }
                if (c.getString("id").equals(cat) && c.getString("parentId").equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
