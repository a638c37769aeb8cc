package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the mall server's personal-center paths: the goods a user opened, latest first.
 */
class CenterApi {
    static void register(MallServer s) {
        s.route("app/user/center/browserHistory", r -> {
            JSONArray list = new JSONArray();
            int size = r.getInt("pageSize", 10);
            for (String number : s.browsed.getOrDefault(r.get("userId", ""), new java.util.LinkedList<>())) {
                if (list.length() < size) {
                    list.put(new JSONObject().put("good", s.goodJson(s.seedGood(number))));
                }
            }
            return new JSONObject().put("success", true).put("obj", new JSONObject().put("list", list));
        });
    }
}
