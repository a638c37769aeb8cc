package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the mall server's home paths: the loop images and bulletins, the goods types, the
 * activity blocks and the goods floors, all built from the seed catalogue.
 */
class HomeApi {
    private static final String[] ACTIV = {"ActivTwo", "ActivThree", "ActivFour", "ActivFiv", "ActivSix", "ActivSeven", "ActivEight"};

    static void register(MallServer s) {
        JSONObject seed = s.seed;
        s.route("jx/app/home/index", r -> {
            StringBuilder slides = new StringBuilder();
            JSONObject adv = new JSONObject().put("id", "1");
            for (JSONObject ad : each(seed.getJSONArray("ads"))) {
                if ("1".equals(ad.getString("type"))) {
                    slides.append('|').append(ad.getString("img"));
                } else {
                    adv.put("adspace", ad.getString("img"));
                }
            }
            JSONArray bull = new JSONArray();
            for (JSONObject b : each(seed.getJSONArray("bulletins"))) {
                bull.put(new JSONObject().put("id", b.getString("id")).put("bulletinTitle", b.getString("title")));
            }
            return MallServer.ok(new JSONObject().put("indexAdvertising", adv.put("slideshow", slides.toString())).put("bullList", bull));
        });
        s.route("jx/app/home/getGoodTypeByParentId", r -> {
            JSONArray sort = new JSONArray();
            for (JSONObject c : each(seed.getJSONArray("categories"))) {
                if (c.getString("parentId").equals(r.get("parentId", "0"))) {
                    sort.put(c);
                }
            }
            return MallServer.ok(new JSONObject().put("sort", sort));
        });
        s.route("jx/app/home/getIndexActiv", r -> {
            JSONObject body = new JSONObject();
            JSONObject slots = seed.getJSONObject("homeActivities");
            for (String key : ACTIV) {
                JSONArray list = new JSONArray();
                JSONObject g = goods(seed, slots.optString(key));
                if (g != null) {
                    list.put(new JSONObject().put("picture", g.getString("img")).put("shopId", g.getString("storeId"))
                            .put("goodKing", g.getString("categoryId")).put("goodNumberTwo", g.getString("id")));
                }
                body.put(key, list);
            }
            return MallServer.ok(body);
        });
        // one floor per child type of parentId, holding the goods of that type and of its children
        s.route("jx/app/home/getChildsByParentId", r -> {
            JSONObject body = new JSONObject();
            for (JSONObject c : each(seed.getJSONArray("categories"))) {
                if (!c.getString("parentId").equals(r.get("parentId", "0"))) {
                    continue;
                }
                JSONArray floor = new JSONArray();
                for (JSONObject g : each(seed.getJSONArray("goods"))) {
                    String cat = g.getString("categoryId");
                    if (cat.equals(c.getString("id")) || c.getString("id").equals(parentOf(seed, cat))) {
                        floor.put(ClassifyApi.row(s, g));
                    }
                }
                body.put(c.getString("name"), floor);
            }
            return MallServer.ok(body);
        });
        s.route("jx/app/home/getAdByType", r -> {
            JSONArray ads = new JSONArray();
            for (JSONObject ad : each(seed.getJSONArray("ads"))) {
                if (ad.getString("type").equals(r.get("adType"))) {
                    ads.put(ad);
                }
            }
            return MallServer.ok(ads);
        });
    }


    private static String parentOf(JSONObject seed, String categoryId) throws Exception {
        for (JSONObject c : each(seed.getJSONArray("categories"))) {
            if (c.getString("id").equals(categoryId)) {
                return c.getString("parentId");
            }
        }
        return null;
    }

    private static JSONObject goods(JSONObject seed, String id) throws Exception {
        for (JSONObject g : each(seed.getJSONArray("goods"))) {
            if (g.getString("id").equals(id)) {
                return g;
            }
        }
        return null;
    }

    private static java.util.List<JSONObject> each(JSONArray a) throws Exception {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }
}
