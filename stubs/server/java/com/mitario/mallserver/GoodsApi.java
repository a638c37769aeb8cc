package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the mall server's goods-detail paths: the detail with SKUs and options, the hot goods
 * of a class, the reviews, and the detail and chat web pages (the options of a goods item are the seed's
 * goodsDetail.options). Opening a goods item while logged in is recorded as browsing (MallServer.browse).
 */
public class GoodsApi {
    static void register(MallServer s) {
        s.route("jx/app/home/toGoodDetail", r -> {
            JSONObject g = s.seedGood(r.get("goodNumber"));
            if (g == null) {
                return MallServer.fail("商品不存在");
            }
            if (s.users.containsKey(r.get("id", ""))) {
                s.browse(r.get("id"), g.getString("id"));
            }
            JSONObject spec = new JSONObject();
            JSONArray options = extra(s, g).optJSONArray("options");
            for (int i = 0; options != null && i < options.length(); i++) {
                JSONObject o = options.getJSONObject(i);
                if (!spec.has(o.getString("group"))) {
                    spec.put(o.getString("group"), new JSONArray());
                }
                spec.getJSONArray(o.getString("group")).put(option(o));
            }
            return new JSONObject().put("success", true).put("msg", "成功").put("obj", detail(s, g)).put("body", spec);
        });
        s.route("jx/app/home/storeHotGoods", r -> {
            List<JSONObject> hot = new ArrayList<>();
            JSONArray all = s.seed.getJSONArray("goods");
            for (int i = 0; i < all.length(); i++) {
                JSONObject g = all.getJSONObject(i);
                if (g.getString("categoryId").equals(r.get("goodKing"))) {
                    hot.add(g);
                }
            }
            hot.sort((a, b) -> b.optInt("sales") - a.optInt("sales"));
            JSONArray rows = new JSONArray();
            for (JSONObject g : hot) {
                rows.put(new JSONObject().put("goodNumber", g.getString("id")).put("goodTitle", g.getString("title"))
                        .put("goodBrowsemaps", s.url() + g.getString("img")).put("priceRuling", g.get("price"))
                        .put("orderCount", g.getInt("sales")).put("shopId", new JSONObject().put("id", g.getString("storeId")))
                        .put("goodKing", new JSONObject().put("id", g.getString("categoryId"))));
            }
            return MallServer.ok(null).put("rows", rows);
        });
        s.route("jx/app/good/pinglun", r -> {
            JSONObject g = s.seedGood(r.get("goodnumber"));
            List<JSONObject> found = new ArrayList<>();
            JSONArray all = s.seed.getJSONArray("reviews");
            for (int i = 0; g != null && i < all.length(); i++) {
                if (all.getJSONObject(i).getString("goodsId").equals(g.getString("id"))) {
                    found.add(all.getJSONObject(i));
                }
            }
            found.sort((a, b) -> b.optString("createDate").compareTo(a.optString("createDate")));
            JSONArray obj = new JSONArray();
            for (JSONObject v : found) {
                JSONObject user = new JSONObject(v.getJSONObject("user").toString());
                user.put("headImg", s.url() + user.getString("headImg"));
                StringBuilder pics = new StringBuilder();
                for (String pic : v.getString("uploadpic").split(",")) {
                    pics.append(pic.isEmpty() ? "" : "," + s.url() + pic);
                }
                obj.put(new JSONObject(v.toString()).put("userid", user).put("uploadpic", pics.toString())
                        .put("updateDate", v.getString("createDate")));
            }
            return MallServer.ok(null).put("obj", obj);
        });
        s.route("app/good-standard.html", r -> page(s, r.get("goodNumber"), false));
        s.route("app/good-specs.html", r -> page(s, r.get("goodNumber"), true));
        s.route("app/kefu_chat_panel.html", r -> {
            JSONObject store = store(s, r.get("shopId"));
            if (store == null) {
                return "<html><body><p>店铺不存在</p></body></html>";
            }
            return "<html><head><meta charset=\"utf-8\"><title>" + store.getString("name") + " 客服</title></head><body>"
                    + "<h3>" + store.getString("name") + "</h3><p>客服电话：" + store.getString("tel") + "</p>"
                    + "<p>您好，请问有什么可以帮您？</p></body></html>";
        });
    }

    static JSONObject extra(MallServer s, JSONObject g) throws Exception {
        JSONObject e = s.seed.getJSONObject("goodsDetail").optJSONObject(g.getString("id"));
        return e == null ? new JSONObject() : e;
    }

    private static JSONObject store(MallServer s, String id) throws Exception {
        JSONArray all = s.seed.getJSONArray("stores");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject option(JSONObject o) throws Exception {
        return new JSONObject().put("id", o.getString("id")).put("name", o.getString("name")).put("price", o.getString("price"));
    }

    /** The detail in GoodDetailBean's shape. */
    private static JSONObject detail(MallServer s, JSONObject g) throws Exception {
        JSONObject store = store(s, g.getString("storeId"));
        JSONArray skus = new JSONArray();
        for (int i = 0; i < g.getJSONArray("skus").length(); i++) {
            JSONObject k = g.getJSONArray("skus").getJSONObject(i);
            skus.put(new JSONObject().put("id", k.getString("id")).put("goodSkuName", k.getString("spec"))
                    .put("goodPrice", k.get("price")).put("goodKucun", k.getInt("stock")));
        }
        return new JSONObject().put("id", g.getString("id")).put("goodNumber", g.getString("id")).put("goodTitle", g.getString("title"))
                .put("goodBrowsemaps", s.url() + g.getString("img")).put("goodShow", "|" + s.url() + g.getString("img"))
                .put("goodExpress", extra(s, g).optDouble("express", 0)).put("orderCount", g.getInt("sales"))
                .put("companyname", store.getString("companyName"))
                .put("shopId", new JSONObject().put("id", store.getString("id")).put("storeName", store.getString("name"))
                        .put("storeNumber", store.getString("id")))
                .put("goodKing", new JSONObject().put("id", g.getString("categoryId")))
                .put("jxGoodDescList", new JSONArray().put(new JSONObject().put("goodDescContent", extra(s, g).optString("desc"))
                        .put("goodDescVideo", "")))
                .put("jxGoodSkuList", skus);
    }

    /** The goods' description page (introduction and brand) or its specification page (SKUs and options). */
    private static String page(MallServer s, String number, boolean specs) throws Exception {
        JSONObject g = s.seedGood(number);
        if (g == null) {
            return "<html><body><p>商品不存在</p></body></html>";
        }
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(g.getString("title"))
                .append("</title></head><body><h3>").append(g.getString("title")).append("</h3>");
        if (!specs) {
            b.append("<p>品牌：").append(g.getString("brand")).append("</p><p>").append(extra(s, g).optString("desc")).append("</p>");
        } else {
            b.append("<table>");
            JSONArray skus = g.getJSONArray("skus");
            for (int i = 0; i < skus.length(); i++) {
                JSONObject k = skus.getJSONObject(i);
                b.append("<tr><td>").append(k.getString("spec")).append("</td><td>￥").append(k.get("price"))
                        .append("</td><td>库存 ").append(k.getInt("stock")).append("</td></tr>");
            }
            JSONArray options = extra(s, g).optJSONArray("options");
            for (int i = 0; options != null && i < options.length(); i++) {
                JSONObject o = options.getJSONObject(i);
                b.append("<tr><td>选配：").append(o.getString("name")).append("</td><td>￥").append(o.getString("price")).append("</td></tr>");
            }
            b.append("</table>");
        }
        return b.append("</body></html>").toString();
    }
}
