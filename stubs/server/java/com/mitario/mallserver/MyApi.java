package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the mall server's "me" paths: addresses, collected goods, browse history and
 * integral, each kept per user (the app's token is the user id) and paged by the request.
 */
public class MyApi {
    public static final Map<String, List<JSONObject>> ADDRESSES = new HashMap<>();
    private static final Map<String, List<String>> COLLECTIONS = new HashMap<>();
    private static final Map<String, List<JSONObject>> INTEGRAL = new HashMap<>();

    static void register(MallServer s) {
        s.onReset(() -> {
            ADDRESSES.clear();
            COLLECTIONS.clear();
            INTEGRAL.clear();
        });
        s.route("jx/app/home/getAllAddress", r -> {
            List<JSONObject> list = new ArrayList<>(ADDRESSES.getOrDefault(r.get("userId", ""), new ArrayList<>()));
            list.sort((a, b) -> a.optString("remarks").compareTo(b.optString("remarks")));
            JSONObject page = page(list, r.getInt("page", 1), r.getInt("pageSize", 10));
            return MallServer.ok(new JSONObject().put("isIsLastPage", page.getBoolean("last"))).put("rows", page.getJSONArray("rows"));
        });
        s.route("jx/app/home/commitAddress", r -> {
            String userId = r.get("userId", "");
            if (!s.users.containsKey(userId)) {
                return MallServer.fail("请先登录");
            }
            if (r.get("name", "").isEmpty() || !r.get("phone", "").matches("1\\d{10}") || r.get("place", "").isEmpty()) {
                return MallServer.fail("地址信息不完整");
            }
            List<JSONObject> list = ADDRESSES.computeIfAbsent(userId, k -> new ArrayList<>());
            String remarks = "0".equals(r.get("remarks")) || list.isEmpty() ? "0" : "1";
            if (remarks.equals("0")) {
                for (JSONObject a : list) {
                    a.put("remarks", "1");
                }
            }
            JSONObject address = new JSONObject().put("id", s.newId()).put("userId", userId).put("name", r.get("name"))
                    .put("phone", r.get("phone")).put("address", r.get("address", "")).put("place", r.get("place")).put("remarks", remarks);
            list.add(address);
            return MallServer.ok(address);
        });
        s.route("machinestore/address/delAddress", r -> {
            for (List<JSONObject> list : ADDRESSES.values()) {
                if (list.removeIf(a -> a.optString("id").equals(r.get("id")))) {
                    return MallServer.ok(null);
                }
            }
            return MallServer.fail("地址不存在");
        });
        s.route("jx/app/home/addCollec", r -> {
            if (!s.users.containsKey(r.get("userid", "")) || s.seedGood(r.get("id", "")) == null) {
                return MallServer.fail("收藏失败");
            }
            List<String> list = COLLECTIONS.computeIfAbsent(r.get("userid"), k -> new ArrayList<>());
            if (list.remove(r.get("id"))) {
                return MallServer.ok(null).put("msg", "取消收藏");
            }
            list.add(0, r.get("id"));
            return MallServer.ok(null).put("msg", "收藏成功");
        });
        s.route("jx/app/home/myCollection", r -> {
            List<JSONObject> goods = new ArrayList<>();
            for (String id : COLLECTIONS.getOrDefault(r.get("userid", ""), new ArrayList<>())) {
                JSONObject g = s.seedGood(id);
                goods.add(new JSONObject().put("id", id).put("goodTitle", g.getString("title")).put("goodShow", s.url() + g.getString("img")));
            }
            JSONObject page = page(goods, r.getInt("page", 1), r.getInt("pageSize", 10));
            return MallServer.ok(new JSONObject().put("isIsLastPage", page.getBoolean("last")).put("p", page.getJSONArray("rows")));
        });
        s.route("jx/app/home/browsingHistory", r -> {
            String userId = r.get("id", "");
            List<JSONObject> records = new ArrayList<>();
            for (String number : s.browsed.getOrDefault(userId, new java.util.LinkedList<>())) {
                JSONObject g = s.seedGood(number);
                records.add(new JSONObject().put("id", userId + "-" + number).put("createDate", s.browsedAt.get(userId + "-" + number))
                        .put("jxGood", new JSONObject().put("goodTitle", g.getString("title")).put("priceRuling", g.getDouble("price"))
                                .put("goodBrowsemaps", "," + s.url() + g.getString("img"))));
            }
            JSONObject page = page(records, r.getInt("page", 1), r.getInt("pageSize", 10));
            return MallServer.ok(new JSONObject().put("isIsLastPage", page.getBoolean("last")).put("list", page.getJSONArray("rows")));
        });
        s.route("jx/app/home/delHistory", r -> {
            for (String id : r.get("ids", "").split(",")) {
                int dash = id.lastIndexOf('-');
                if (dash > 0 && s.browsed.containsKey(id.substring(0, dash))) {
                    s.browsed.get(id.substring(0, dash)).remove(id.substring(dash + 1));
                }
            }
            return MallServer.ok(null).put("msg", "删除成功");
        });
        s.route("hallInformation/myIntergal", r -> {
            List<JSONObject> details = INTEGRAL.getOrDefault(r.get("userid", ""), new ArrayList<>());
            int score = 0;
            for (JSONObject d : details) {
                score += d.getInt("score");
            }
            JSONObject page = page(details, r.getInt("page", 1), r.getInt("pageSize", 10));
            return MallServer.ok(new JSONObject().put("isIsLastPage", page.getBoolean("last")).put("score", String.valueOf(score))
                    .put("detail", page.getJSONArray("rows")));
        });
    }

    /** Credits (or debits) a user's integral, the latest first; other areas call it when a user earns points. */
    public static synchronized void addIntegral(String userId, String reason, int score) throws Exception {
        INTEGRAL.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, new JSONObject().put("reason", reason).put("score", score)
                .put("createDate", now()));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page (from 1) of a list: {"rows": [...], "last": whether no page follows}. */
    static JSONObject page(List<JSONObject> list, int page, int size) throws Exception {
        JSONArray rows = new JSONArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            rows.put(list.get(i));
        }
        return new JSONObject().put("rows", rows).put("last", from + size >= list.size());
    }
}
