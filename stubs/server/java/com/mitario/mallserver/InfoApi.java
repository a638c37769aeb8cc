package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the mall server's info panel paths (hallInformation/...): articles and questions
 * by type, article details with comments and replies, answers, likes (once per user) and "foot".
 * Articles and questions start from seed.json (infoArticles, infoQuestions); what users add lives
 * in memory until the next reset.
 */
class InfoApi {
    private final MallServer s;
    private final List<JSONObject> articles = new ArrayList<>();
    private final List<JSONObject> questions = new ArrayList<>();

    private InfoApi(MallServer s) {
        this.s = s;
    }

    static void register(MallServer s) {
        InfoApi api = new InfoApi(s);
        api.reset();
        s.onReset(api::reset);
        s.route("hallInformation/findAritByType", api::findAritByType);
        s.route("hallInformation/articleDetailsById", api::articleDetails);
        s.route("hallInformation/articleDianZan", api::like);
        s.route("hallInformation/addComm", api::addComm);
        s.route("hallInformation/addFComm", api::addReply);
        s.route("hallInformation/xzCommZan", api::likeComment);
        s.route("hallInformation/foot", r -> {
            JSONObject item = api.find(r.get("id"));
            if (item == null) {
                return MallServer.fail("内容不存在");
            }
            item.put("foot", item.optInt("foot") + 1);
            return MallServer.ok(null);
        });
        s.route("hallInformation/findQuesDetail", r -> {
            JSONObject q = byId(api.questions, r.get("id"));
            if (q == null) {
                return MallServer.fail("问题不存在");
            }
            q.put("visit", q.getInt("visit") + 1);
            return MallServer.ok(new JSONObject().put("jxproblem1", new JSONObject().put("title", q.get("title"))
                    .put("content", q.get("content")).put("updateDate", q.get("createDate")).put("visit", q.get("visit"))
                    .put("point", points(q)).put("userid", q.get("userid"))));
        });
        s.route("hallInformation/findComm", r -> {
            JSONObject q = byId(api.questions, r.get("id"));
            if (q == null) {
                return MallServer.fail("问题不存在");
            }
            return MallServer.ok(new JSONObject().put("jxanswerList", q.getJSONArray("answers")));
        });
    }

    private void reset() {
        articles.clear();
        questions.clear();
        try {
            JSONArray a = s.seed.getJSONArray("infoArticles");
            for (int i = 0; i < a.length(); i++) articles.add(new JSONObject(a.getJSONObject(i).toString()));
            JSONArray q = s.seed.getJSONArray("infoQuestions");
            for (int i = 0; i < q.length(); i++) questions.add(new JSONObject(q.getJSONObject(i).toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject find(String id) {
        JSONObject a = byId(articles, id);
        return a != null ? a : byId(questions, id);
    }

    static JSONObject byId(List<JSONObject> list, String id) {
        for (JSONObject o : list) {
            if (o.optString("id").equals(id)) return o;
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user as the app shows a poster; a user without a head image gets the default one. */
    static JSONObject author(JSONObject u) throws JSONException {
        return new JSONObject().put("id", u.get("id")).put("acount", u.optString("acount", u.getString("tel")))
                .put("headImg", u.isNull("headImg") ? "/img/head/default.png" : u.getString("headImg")).put("tel", u.get("tel"));
    }

    /** Seeded likes plus the users who liked it here. */
    static int points(JSONObject o) {
        JSONArray likers = o.optJSONArray("likers");
        return o.optInt(o.has("point") ? "point" : "dianpoints") + (likers == null ? 0 : likers.length());
    }

    static boolean likedBy(JSONObject o, String userId) {
        JSONArray likers = o.optJSONArray("likers");
        for (int i = 0; likers != null && i < likers.length(); i++) {
            if (likers.optString(i).equals(userId)) return true;
        }
        return false;
    }

    static void setLiked(JSONObject o, String userId, boolean liked) throws JSONException {
        JSONArray likers = o.optJSONArray("likers");
        JSONArray kept = new JSONArray();
        for (int i = 0; likers != null && i < likers.length(); i++) {
            if (!likers.getString(i).equals(userId)) kept.put(likers.get(i));
        }
        if (liked) kept.put(userId);
        o.put("likers", kept);
    }

    /** genre "0": articles under body.p, otherwise questions under body.pageInfo; pinned first, then newest. */
    private Object findAritByType(MallServer.Request r) throws JSONException {
        boolean art = "0".equals(r.get("genre"));
        String type = r.get("type", "");
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject o : art ? articles : questions) {
            if (o.getString("type").equals(type)) hits.add(o);
        }
        hits.sort((x, y) -> {
            int top = y.optString("istop").compareTo(x.optString("istop"));
            return top != 0 ? top : y.optString("createDate").compareTo(x.optString("createDate"));
        });
        int page = Math.max(1, r.getInt("page", 1));
        int size = Math.max(1, r.getInt("pageSize", 10));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JSONObject o = hits.get(i);
            JSONObject row = new JSONObject().put("id", o.get("id")).put("title", o.get("title")).put("istop", o.get("istop"))
                    .put("createDate", o.get("createDate")).put("userid", o.get("userid"));
            if (art) {
                row.put("visit", o.get("visit")).put("dianpoints", points(o));
            } else {
                row.put("cainamoney", o.get("cainamoney")).put("point", points(o)).put("tatalnum", o.getJSONArray("answers").length());
            }
            list.put(row);
        }
        JSONObject pageInfo = new JSONObject().put("pageNum", page).put("isLastPage", page * size >= hits.size()).put("list", list);
        return MallServer.ok(new JSONObject().put(art ? "p" : "pageInfo", pageInfo));
    }

    private Object articleDetails(MallServer.Request r) throws JSONException {
        JSONObject a = byId(articles, r.get("id"));
        if (a == null) {
            return MallServer.fail("文章不存在");
        }
        String userId = r.get("userid", "");
        a.put("visit", a.getInt("visit") + 1);
        JSONObject info = new JSONObject().put("title", a.get("title")).put("detaileinformation", a.get("detaileinformation"))
                .put("updateDate", a.get("createDate")).put("visit", a.get("visit")).put("dianpoints", points(a))
                .put("informationstate", String.valueOf(likedBy(a, userId))).put("userid", a.get("userid"));
        JSONArray shown = new JSONArray();
        JSONArray comments = a.getJSONArray("comments");
        for (int i = 0; i < comments.length(); i++) {
            JSONObject c = comments.getJSONObject(i);
            shown.put(commentRow(c, userId));
            JSONArray replies = c.getJSONArray("replies");
            for (int j = 0; j < replies.length(); j++) shown.put(commentRow(replies.getJSONObject(j), userId));
        }
        return MallServer.ok(new JSONObject().put("jxinformation", info).put("xzcommentList", shown));
    }

    private static JSONObject commentRow(JSONObject c, String userId) throws JSONException {
        return new JSONObject().put("id", c.get("id")).put("context", c.get("context")).put("createDate", c.get("createDate"))
                .put("dianpoints", points(c)).put("commentstate", String.valueOf(likedBy(c, userId))).put("userid", c.get("userid"));
    }

    /** likeType "0" likes, anything else takes the like back; one like per user. */
    private Object like(MallServer.Request r) throws JSONException {
        JSONObject u = s.user(r, "userid");
        if (u == null) {
            return MallServer.fail("请先登录");
        }
        JSONObject item = find(r.get("id"));
        if (item == null) {
            return MallServer.fail("内容不存在");
        }
        boolean liked = likedBy(item, u.getString("id"));
        if ("0".equals(r.get("likeType"))) {
            if (liked) return MallServer.fail("您已经点过赞了");
            setLiked(item, u.getString("id"), true);
            return MallServer.ok(null).put("msg", "点赞成功");
        }
        if (!liked) return MallServer.fail("您还没有点赞");
        setLiked(item, u.getString("id"), false);
        return MallServer.ok(null).put("msg", "取消点赞成功");
    }

    /** A comment on an article or an answer to a question, by the id's owner. */
    private Object addComm(MallServer.Request r) throws JSONException {
        JSONObject u = s.user(r, "userid");
        if (u == null) {
            return MallServer.fail("请先登录");
        }
        String text = r.get("context", "").trim();
        if (text.isEmpty()) {
            return MallServer.fail("内容不能为空");
        }
        JSONObject a = byId(articles, r.get("id"));
        if (a != null) {
            a.getJSONArray("comments").put(new JSONObject().put("id", s.newId()).put("context", text).put("createDate", now())
                    .put("dianpoints", 0).put("userid", author(u)).put("replies", new JSONArray()));
            return MallServer.ok(null);
        }
        JSONObject q = byId(questions, r.get("id"));
        if (q == null) {
            return MallServer.fail("内容不存在");
        }
        q.getJSONArray("answers").put(new JSONObject().put("content", text).put("createDate", now()).put("userid", author(u)));
        return MallServer.ok(null);
    }

    /** Finds a comment or a reply: [main comment, the reply or null]. */
    private JSONObject[] comment(String id) throws JSONException {
        for (JSONObject a : articles) {
            JSONArray comments = a.getJSONArray("comments");
            for (int i = 0; i < comments.length(); i++) {
                JSONObject c = comments.getJSONObject(i);
                if (c.getString("id").equals(id)) return new JSONObject[]{c, null};
                JSONArray replies = c.getJSONArray("replies");
                for (int j = 0; j < replies.length(); j++) {
                    if (replies.getJSONObject(j).getString("id").equals(id)) return new JSONObject[]{c, replies.getJSONObject(j)};
                }
            }
        }
        return null;
    }

    /** A reply joins the main comment's replies, also when it answers a reply. */
    private Object addReply(MallServer.Request r) throws JSONException {
        JSONObject u = s.user(r, "userid");
        if (u == null) {
            return MallServer.fail("请先登录");
        }
        String text = r.get("context", "").trim();
        JSONObject[] c = comment(r.get("id"));
        if (c == null || text.isEmpty()) {
            return MallServer.fail(c == null ? "评论不存在" : "内容不能为空");
        }
        c[0].getJSONArray("replies").put(new JSONObject().put("id", s.newId()).put("context", text).put("createDate", now())
                .put("dianpoints", 0).put("userid", author(u)));
        return MallServer.ok(null).put("msg", "ok");
    }

    private Object likeComment(MallServer.Request r) throws JSONException {
        JSONObject u = s.user(r, "userid");
        if (u == null) {
            return MallServer.fail("请先登录");
        }
        JSONObject[] c = comment(r.get("id"));
        if (c == null) {
            return MallServer.fail("评论不存在");
        }
        JSONObject target = c[1] == null ? c[0] : c[1];
        if (likedBy(target, u.getString("id"))) {
            return MallServer.ok(null).put("msg", c[1] == null ? "主评论点过赞了" : "副评论点过赞了");
        }
        setLiked(target, u.getString("id"), true);
        return MallServer.ok(null).put("msg", "点赞成功");
    }
}
