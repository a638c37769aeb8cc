package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the mall server's news paths (jx/app/news/...): the types, the paged list of a
 * type, the details with comments and their replies, and sending a comment or a reply. News start
 * from seed.json (newsTypes, news); comments added here live in memory until the next reset.
 */
class NewsApi {
    private final MallServer s;
    private final List<JSONObject> news = new ArrayList<>();

    private NewsApi(MallServer s) {
        this.s = s;
    }

    static void register(MallServer s) {
        NewsApi api = new NewsApi(s);
        api.reset();
        s.onReset(api::reset);
        s.route("jx/app/news/typeList", r -> new JSONObject().put("success", true).put("rows", s.seed.getJSONArray("newsTypes")));
        s.route("jx/app/news/list", api::list);
        s.route("jx/app/news/getInformationdetails", api::details);
        s.route("jx/app/news/comment", api::comment);
        s.route("jx/app/news/commentTwo", api::reply);
    }

    private void reset() {
        news.clear();
        try {
            JSONArray a = s.seed.getJSONArray("news");
            for (int i = 0; i < a.length(); i++) news.add(new JSONObject(a.getJSONObject(i).toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject answer(boolean success, String key, Object value) throws JSONException {
        return new JSONObject().put("success", success).put(key, value);
    }

    /** The news of one type, newest first, paged by pageNo and pageSize. */
    private Object list(MallServer.Request r) throws JSONException {
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject n : news) {
            if (n.getString("type").equals(r.get("type", ""))) hits.add(n);
        }
        hits.sort((x, y) -> y.optString("updateDate").compareTo(x.optString("updateDate")));
        int page = Math.max(1, r.getInt("pageNo", 1));
        int size = Math.max(1, r.getInt("pageSize", 10));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JSONObject n = hits.get(i);
            list.put(new JSONObject().put("id", n.get("id")).put("title", n.get("title")).put("image", n.get("image"))
                    .put("updateDate", n.get("updateDate")).put("visit", n.get("visit")));
        }
        return answer(true, "obj", new JSONObject().put("pageNo", page).put("total", hits.size()).put("list", list));
    }

    private Object details(MallServer.Request r) throws JSONException {
        JSONObject n = InfoApi.byId(news, r.get("informationId"));
        if (n == null) {
            return answer(false, "msg", "新闻不存在");
        }
        n.put("visit", n.getInt("visit") + 1);
        JSONArray comments = new JSONArray();
        JSONArray stored = n.getJSONArray("comments");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject c = stored.getJSONObject(i);
            JSONObject shown = new JSONObject(c.toString());
            shown.remove("replies");
            comments.put(shown.put("list", c.getJSONArray("replies")));
        }
        return answer(true, "obj", new JSONObject().put("title", n.get("title")).put("detaileinformation", n.get("detaileinformation"))
                .put("dianpoints", n.get("dianpoints")).put("list", comments));
    }

    private Object comment(MallServer.Request r) throws JSONException {
        JSONObject u = s.user(r, "userId");
        JSONObject n = InfoApi.byId(news, r.get("informationId"));
        String text = r.get("context", "").trim();
        if (u == null || n == null || text.isEmpty()) {
            return answer(false, "msg", u == null ? "请先登录" : n == null ? "新闻不存在" : "评论内容不能为空");
        }
        n.getJSONArray("comments").put(new JSONObject().put("id", s.newId()).put("context", text).put("updateDate", InfoApi.now())
                .put("dianpoints", 0).put("userid", InfoApi.author(u)).put("replies", new JSONArray()));
        return answer(true, "msg", "评论成功");
    }

    /** pingId names the comment replied to. */
    private Object reply(MallServer.Request r) throws JSONException {
        JSONObject u = s.user(r, "userId");
        String text = r.get("context", "").trim();
        JSONObject c = null;
        for (JSONObject n : news) {
            JSONObject hit = InfoApi.byId(rows(n.getJSONArray("comments")), r.get("pingId"));
            if (hit != null) c = hit;
        }
        if (u == null || c == null || text.isEmpty()) {
            return answer(false, "msg", u == null ? "请先登录" : c == null ? "评论不存在" : "回复内容不能为空");
        }
        c.getJSONArray("replies").put(new JSONObject().put("id", s.newId()).put("context", text).put("updateDate", InfoApi.now())
                .put("dianpoints", 0).put("userid", InfoApi.author(u)));
        return answer(true, "msg", "回复成功");
    }

    private static List<JSONObject> rows(JSONArray a) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }
}
