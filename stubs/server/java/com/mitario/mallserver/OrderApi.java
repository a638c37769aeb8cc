package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the mall server's cart, order and payment paths: carts per user (shared with the
 * goods paths through {@link #carts}), orders made from the chosen lines, listed per state,
 * cancelled or deleted, and the Alipay order string for an unpaid order. Chosen options arrive as
 * ids (",o51") and are kept and answered as the JSON text of those options of the seed's goodsDetail.
 */
public class OrderApi {
    /** Cart lines per user id: {id, goodNumber, inventoryId, storeNumber, count, xuanpeiIds, updateDate}. */
    public static final Map<String, List<JSONObject>> carts = new LinkedHashMap<>();
    /** Orders by id: {id, mainOrderNumber, userId, state, updateDate, xuanpeiIds, jxLogisticsArea, detailOrderList}. */
    public static final Map<String, JSONObject> orders = new LinkedHashMap<>();
    static final int PAGE_SIZE = 10;

    static void register(MallServer s) {
        s.onReset(() -> {
            carts.clear();
            orders.clear();
        });
        s.route("store/AddToShopCart", r -> {
            JSONObject u = s.userByTel(r.get("userTel", ""));
            if (u == null) {
                return MallServer.fail("请先登录");
            }
            JSONObject sku = sku(s, r.get("goodNumber", ""), r.get("inventoryId", ""));
            int count = r.getInt("count", 0);
            if (sku == null || count <= 0) {
                return MallServer.fail("商品或数量不正确");
            }
            String xp = options(s, r.get("goodNumber"), r.get("xuanpeiIds", ""));
            List<JSONObject> cart = carts.computeIfAbsent(u.getString("id"), k -> new ArrayList<>());
            for (JSONObject line : cart) {
                if (line.getString("inventoryId").equals(sku.getString("id")) && line.getString("xuanpeiIds").equals(xp)) {
                    line.put("count", line.getInt("count") + count).put("updateDate", now());
                    return MallServer.ok(null).put("msg", "添加购物车成功");
                }
            }
            cart.add(new JSONObject().put("id", s.newId()).put("goodNumber", r.get("goodNumber")).put("inventoryId", sku.getString("id"))
                    .put("storeNumber", good(s, r.get("goodNumber")).getString("storeId")).put("count", count).put("xuanpeiIds", xp).put("updateDate", now()));
            return MallServer.ok(null).put("msg", "添加购物车成功");
        });
        s.route("jx/app/shoppingCart/GoShopCart", r -> {
            JSONObject u = s.user(r, "userId");
            if (u == null) {
                return MallServer.fail("请先登录");
            }
            JSONObject byStore = new JSONObject();
            for (JSONObject line : carts.getOrDefault(u.getString("id"), new ArrayList<>())) {
                JSONObject g = good(s, line.getString("goodNumber"));
                JSONObject sku = sku(s, line.getString("goodNumber"), line.getString("inventoryId"));
                JSONObject shown = new JSONObject(line.toString());
                shown.put("goodDetail", new JSONObject().put("id", g.getString("id")).put("good_title", g.getString("title"))
                        .put("good_number", g.getString("id")).put("skuId", sku.getString("id")).put("good_sku_name", sku.getString("spec"))
                        .put("good_browsemaps", s.url() + g.getString("img")).put("good_price", sku.getInt("price"))
                        .put("good_kucun", sku.getInt("stock")).put("good_express", GoodsApi.extra(s, g).optInt("express", 0))
                        .put("store_name", store(s, g.getString("storeId")).getString("name")));
                String key = line.getString("storeNumber");
                byStore.put(key, byStore.optJSONArray(key) == null ? new JSONArray().put(shown) : byStore.getJSONArray(key).put(shown));
            }
            // An empty cart comes without "obj".
            return new JSONObject().put("success", true).put("msg", "成功").put("obj", byStore.length() == 0 ? null : byStore);
        });
        s.route("store/updateCartCount", r -> {
            JSONObject line = cartLine(r.get("id", ""));
            int count = r.getInt("count", 0);
            if (line == null || count <= 0) {
                return MallServer.fail("修改失败");
            }
            line.put("count", count).put("updateDate", now());
            return MallServer.ok(null).put("msg", String.valueOf(count));
        });
        s.route("store/removeGoodCartByCartID", r -> {
            List<String> ids = Arrays.asList(r.get("cartIds", "").split(","));
            for (List<JSONObject> cart : carts.values()) {
                cart.removeIf(line -> ids.contains(line.optString("id")));
            }
            return MallServer.ok(null).put("msg", "删除成功");
        });
        // POST makes an order from the chosen lines; DELETE (ids) cancels or deletes orders.
        s.route("jx/app/shoppingCart/order", r -> r.get("orderForm") != null ? submit(s, r) : delete(r));
        s.route("jx/app/shoppingCart/order/list", r -> {
            JSONObject u = s.userByTel(r.get("userTel", ""));
            if (u == null) {
                return MallServer.fail("请先登录");
            }
            String type = r.get("type", "4");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject o : orders.values()) {
                if (o.getString("userId").equals(u.getString("id")) && ("4".equals(type) || o.getString("state").equals(type))) {
                    mine.add(0, o);
                }
            }
            int from = (Math.max(r.getInt("page", 1), 1) - 1) * PAGE_SIZE;
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(from + PAGE_SIZE, mine.size()); i++) {
                page.put(mine.get(i));
            }
            return new JSONObject().put("success", true).put("msg", "成功").put("obj", page);
        });
        s.route("jx/app/pay/alipay/createOrder", r -> {
            String number = r.get("mainOrderNumber", "");
            double total = 0;
            String subject = null;
            for (JSONObject o : orders.values()) {
                if ((o.getString("id").equals(number) || o.getString("mainOrderNumber").equals(number)) && "0".equals(o.getString("state"))) {
                    for (int j = 0; j < o.getJSONArray("detailOrderList").length(); j++) {
                        JSONObject d = o.getJSONArray("detailOrderList").getJSONObject(j);
                        total += Double.parseDouble(d.getString("price")) + d.getJSONObject("jxGood").getInt("goodExpress") * d.getInt("goodCount");
                        subject = subject == null ? d.getString("goodTitle") : subject;
                    }
                }
            }
            if (subject == null) {
                return MallServer.fail("订单不存在或已支付");
            }
            String biz = new JSONObject().put("out_trade_no", number).put("total_amount", String.format("%.2f", total))
                    .put("subject", subject).put("product_code", "QUICK_MSECURITY_PAY").toString();
            // Unlike an order string for Alipay's app payment, which also carries the app_id, a
            // timestamp and a sign, this one holds only method, charset and biz_content.
            return new JSONObject().put("success", true).put("msg", "成功")
                    .put("obj", "method=alipay.trade.app.pay&charset=utf-8&biz_content=" + java.net.URLEncoder.encode(biz, "UTF-8"));
        });
    }

    private static JSONObject submit(MallServer s, MallServer.Request r) throws Exception {
        JSONObject u = s.user(r, "userId");
        if (u == null) {
            return MallServer.fail("请先登录");
        }
        JSONArray form = new JSONArray(r.get("orderForm"));
        if (form.length() == 0) {
            return MallServer.fail("请选择商品");
        }
        String main = s.newId();
        List<JSONObject> cart = carts.getOrDefault(u.getString("id"), new ArrayList<>());
        for (int i = 0; i < form.length(); i++) {
            JSONObject store = form.getJSONObject(i);
            JSONArray details = store.getJSONArray("detailOrder");
            JSONArray made = new JSONArray();
            String xp = "[]";
            for (int j = 0; j < details.length(); j++) {
                JSONObject d = details.getJSONObject(j);
                JSONObject g = good(s, d.getString("goodNumber"));
                if (g == null) {
                    return MallServer.fail("商品不存在");
                }
                int count = d.getInt("goodCount");
                // The app sends the goods' own price; the chosen options' prices are added here.
                JSONArray chosen = new JSONArray(d.optString("xuanpeiIds", "").isEmpty() ? "[]" : options(s, d.getString("goodNumber"), d.getString("xuanpeiIds")));
                double unit = d.getDouble("price");
                for (int k = 0; k < chosen.length(); k++) {
                    unit += chosen.getJSONObject(k).getDouble("price");
                }
                String total = String.valueOf(unit * count);
                made.put(new JSONObject().put("goodTitle", d.getString("goodTitle")).put("sku", d.getString("sku"))
                        .put("price", total).put("detailtotalPrice", total).put("goodCount", String.valueOf(count))
                        .put("jxGood", new JSONObject().put("goodBrowsemaps", s.url() + g.getString("img")).put("goodExpress", d.optInt("goodExpress"))
                                .put("shopId", new JSONObject().put("id", store.getString("storeNumber")).put("storeName", store.getString("storeName")))));
                xp = d.optString("xuanpeiIds", "").isEmpty() ? xp : chosen.toString();
                // The ordered lines leave the cart: the same goods, model, options and count (a cart
                // line is always ordered whole).
                cart.removeIf(line -> {
                    JSONObject sku = sku(s, line.optString("goodNumber"), line.optString("inventoryId"));
                    return line.optString("goodNumber").equals(d.optString("goodNumber")) && sku != null && sku.optString("spec").equals(d.optString("sku"))
                            && line.optString("xuanpeiIds").equals(chosen.toString()) && line.optInt("count") == count;
                });
            }
            String id = s.newId();
            orders.put(id, new JSONObject().put("id", id).put("mainOrderNumber", main).put("userId", u.getString("id")).put("state", "0")
                    .put("updateDate", now()).put("xuanpeiIds", xp).put("detailPlace", r.get("detailPlace", ""))
                    .put("jxLogisticsArea", new JSONObject().put("userName", details.getJSONObject(0).optString("name"))
                            .put("phone", details.getJSONObject(0).optString("phone")).put("address", r.get("allAddress", "")))
                    .put("detailOrderList", made));
        }
        return MallServer.ok(new JSONObject().put("mainOrderNumber", main)).put("msg", "提交成功");
    }

    private static JSONObject delete(MallServer.Request r) throws JSONException {
        List<String> ids = Arrays.asList(r.get("ids", "").split(","));
        boolean any = false;
        for (Iterator<JSONObject> it = orders.values().iterator(); it.hasNext(); ) {
            JSONObject o = it.next();
            if (ids.contains(o.getString("id")) || ids.contains(o.getString("mainOrderNumber"))) {
                it.remove();
                any = true;
            }
        }
        return any ? MallServer.ok(null).put("msg", "操作订单成功") : MallServer.fail("订单不存在");
    }

    /** The chosen options (ids joined by commas, as ",o51") as the JSON text of the goods' options [{id, name, price}]. */
    private static String options(MallServer s, String goodId, String ids) throws JSONException {
        JSONObject extra = s.seed.getJSONObject("goodsDetail").optJSONObject(goodId);
        JSONArray all = extra == null ? null : extra.optJSONArray("options");
        JSONArray chosen = new JSONArray();
        for (String id : ids.split(",")) {
            JSONObject o = find(all, id);
            if (o != null) {
                chosen.put(new JSONObject().put("id", id).put("name", o.getString("name")).put("price", o.getString("price")));
            }
        }
        return chosen.toString();
    }

    private static JSONObject cartLine(String id) {
        for (List<JSONObject> cart : carts.values()) {
            for (JSONObject line : cart) {
                if (line.optString("id").equals(id)) {
                    return line;
                }
            }
        }
        return null;
    }

    static JSONObject good(MallServer s, String id) {
        return find(s.seed.optJSONArray("goods"), id);
    }

    static JSONObject store(MallServer s, String id) {
        return find(s.seed.optJSONArray("stores"), id);
    }

    static JSONObject sku(MallServer s, String goodId, String skuId) {
        JSONObject g = good(s, goodId);
        return g == null ? null : find(g.optJSONArray("skus"), skuId);
    }

    private static JSONObject find(JSONArray list, String id) {
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.optJSONObject(i).optString("id").equals(id)) {
                return list.optJSONObject(i);
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
