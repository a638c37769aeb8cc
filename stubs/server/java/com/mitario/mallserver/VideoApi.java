package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the mall server's video paths: lists, top ten, recommended, details with comments
 * and replies, likes (once per user, a second like takes it back), follows of uploaders,
 * collections, my published videos, upload tokens, the upload itself and saving a released video.
 * Seed videos and uploaders come from seed.json ("videos", "videoUploaders"); what users do is kept
 * in memory until the server is reset.
 */
class VideoApi {
    /** All videos, the seed first, then the ones users saved (id -> video). */
    private static final Map<String, JSONObject> videos = new LinkedHashMap<>();
    /** Users who liked each video (video id -> user ids). */
    private static final Map<String, Set<String>> likes = new HashMap<>();
    /** Collected videos per user (user id -> video id -> when). */
    private static final Map<String, LinkedHashMap<String, String>> collects = new HashMap<>();
    /** Followed uploaders per user (user id -> uploader id -> when). */
    private static final Map<String, LinkedHashMap<String, String>> follows = new HashMap<>();
    /** Comments per video, each with its "replies". */
    private static final Map<String, List<JSONObject>> comments = new HashMap<>();

    static void register(MallServer s) throws JSONException {
        s.onReset(() -> {
            try {
                load(s);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        load(s);

        s.route("video/zan/ids", r -> {
            JSONArray rows = new JSONArray();
            for (Map.Entry<String, Set<String>> e : likes.entrySet()) {
                if (e.getValue().contains(r.get("userId", ""))) {
                    rows.put(e.getKey());
                }
            }
            return new JSONObject().put("success", true).put("rows", rows);
        });
        s.route("video/findTopTen", r -> {
            List<JSONObject> list = ofType(r.get("videoType"));
            list.sort(byLikes());
            return new JSONObject().put("success", true)
                    .put("rows", videoArray(s, list.subList(0, Math.min(r.getInt("topN", 10), list.size()))));
        });
        s.route("video/list", r -> {
            List<JSONObject> list = ofType(r.get("videoType"));
            list.sort(newest());
            return objPage(s, list, r.getInt("pageNo", 1), r.getInt("pageSize", 10), VideoApi::video);
        });
        s.route("video/findAllVideo", r -> {
            List<JSONObject> list = new ArrayList<>(videos.values());
            list.sort(byLikes());
            int page = r.getInt("page", 1), size = r.getInt("pageSize", 10);
            JSONArray items = new JSONArray();
            for (JSONObject v : slice(list, page, size)) {
                JSONObject u = uploader(s, v.getString("uploader"));
                items.put(new JSONObject().put("id", v.getString("id")).put("videotitle", v.getString("title"))
                        .put("videocover", s.url() + v.getString("videocoverpicture"))
                        .put("playtimes", v.getInt("videovisit") + "次播放").put("uploadtime", v.getString("updateDate"))
                        .put("jxbaseregiste", new JSONObject().put("acount", u.getString("acount")).put("headImg", "|" + u.getString("headImg"))));
            }
            return MallServer.ok(new JSONObject().put("pageInfo", new JSONObject().put("list", items)
                    .put("isLastPage", page * size >= list.size()).put("pageNum", page)));
        });
        s.route("video/recommendedv", r -> {
            List<JSONObject> list = new ArrayList<>(videos.values());
            list.sort(Comparator.comparingInt((JSONObject v) -> likeCount(v) + collectCount(v)).reversed());
            return new JSONObject().put("success", true).put("obj", videoArray(s, list.subList(0, Math.min(5, list.size()))));
        });
        s.route("video/videoDetails", r -> {
            JSONObject v = videos.get(r.get("id", ""));
            if (v == null) {
                return MallServer.fail("视频不存在");
            }
            return new JSONObject().put("success", true).put("obj", video(s, v));
        });
        s.route("video/zan", r -> {
            JSONObject v = videos.get(r.get("videoId", ""));
            JSONObject u = s.user(r, "userId");
            if (v == null || u == null) {
                return MallServer.fail(u == null ? "请先登录" : "视频不存在");
            }
            Set<String> users = likes.computeIfAbsent(v.getString("id"), k -> new HashSet<>());
            boolean zan = users.add(u.getString("id")) || !users.remove(u.getString("id"));
            return new JSONObject().put("success", true).put("msg", zan ? "点赞成功" : "取消点赞")
                    .put("obj", new JSONObject().put("zan", zan).put("videolike", likeCount(v)));
        });
        s.route("jx/app/home/subscribeVideo", r -> {
            JSONObject v = videos.get(r.get("videoid", ""));
            JSONObject u = s.user(r, "userId");
            if (v == null || u == null) {
                return MallServer.fail(u == null ? "请先登录" : "视频不存在");
            }
            boolean added = toggle(collects, u.getString("id"), v.getString("id"));
            return new JSONObject().put("success", true).put("msg", added ? "收藏成功" : "取消收藏成功");
        });
        s.route("video/focus", r -> {
            JSONObject v = videos.get(r.get("videoId", ""));
            JSONObject u = s.user(r, "userId");
            if (v == null || u == null) {
                return MallServer.fail(u == null ? "请先登录" : "视频不存在");
            }
            if (v.getString("uploader").equals(u.getString("id"))) {
                return MallServer.fail("不能关注自己");
            }
            boolean added = toggle(follows, u.getString("id"), v.getString("uploader"));
            return new JSONObject().put("success", true).put("msg", added ? "关注成功" : "取消关注成功");
        });
        s.route("video/comment", r -> {
            JSONObject v = videos.get(r.get("videoId", ""));
            JSONObject u = s.user(r, "userId");
            String text = r.get("context", "").trim();
            if (v == null || u == null || text.isEmpty()) {
                return MallServer.fail(u == null ? "请先登录" : v == null ? "视频不存在" : "评论内容不能为空");
            }
            JSONObject c = note(s, u, text).put("replies", new JSONArray());
            comments.computeIfAbsent(v.getString("id"), k -> new ArrayList<>()).add(c);
            return new JSONObject().put("success", true).put("msg", "评论成功").put("obj", c.getString("id"));
        });
        s.route("video/Maincomment", r -> {
            JSONObject c = comment(r.get("mainPingId", ""));
            JSONObject u = s.user(r, "userId");
            String text = r.get("context", "").trim();
            if (c == null || u == null || text.isEmpty()) {
                return MallServer.fail(u == null ? "请先登录" : c == null ? "评论不存在" : "回复内容不能为空");
            }
            c.getJSONArray("replies").put(note(s, u, text));
            return new JSONObject().put("success", true).put("msg", "回复成功");
        });
        s.route("video/persHomePage", r -> {
            JSONObject up = uploader(s, r.get("id", ""));
            if (up == null) {
                return MallServer.fail("用户不存在");
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : videos.values()) {
                if (v.getString("uploader").equals(up.getString("id"))) {
                    list.add(v);
                }
            }
            list.sort(newest());
            int page = r.getInt("page", 1), size = r.getInt("pageSize", 10);
            JSONObject jxVideo = new JSONObject().put("id", up.getString("id"))
                    .put("createDate", list.isEmpty() ? "" : list.get(0).getString("updateDate"))
                    .put("videocover", list.isEmpty() ? "" : s.url() + list.get(0).getString("videocoverpicture"))
                    .put("jxbaseregiste", new JSONObject().put("acount", up.getString("acount")).put("headImg", "|" + up.getString("headImg")));
            return MallServer.ok(new JSONObject().put("jxVideo", jxVideo).put("pageInfo", new JSONObject()
                    .put("list", videoArray(s, slice(list, page, size))).put("isLastPage", page * size >= list.size()).put("pageNum", page)));
        });
        s.route("video/myGuanzhuVideoList", r -> {
            List<Map.Entry<String, String>> list = mine(follows, r);
            return objPage(s, list, r.getInt("pageNo", 1), r.getInt("pageSize", 10), (srv, e) -> {
                List<JSONObject> theirs = new ArrayList<>();
                for (JSONObject v : videos.values()) {
                    if (v.getString("uploader").equals(e.getKey())) {
                        theirs.add(v);
                    }
                }
                theirs.sort(newest());
                return new JSONObject().put("userid", uploader(srv, e.getKey())).put("updateDate", e.getValue())
                        .put("list", videoArray(srv, theirs));
            });
        });
        s.route("video/myShoucangVideoList", r -> objPage(s, mine(collects, r), r.getInt("pageNo", 1), r.getInt("pageSize", 10),
                (srv, e) -> {
                    JSONObject v = videos.get(e.getKey());
                    return new JSONObject().put("video", video(srv, v)).put("userid", uploader(srv, v.getString("uploader")))
                            .put("updateDate", e.getValue());
                }));
        s.route("video/myPubVideoList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : videos.values()) {
                if (v.getString("uploader").equals(r.get("userid", ""))) {
                    list.add(v);
                }
            }
            list.sort(newest());
            return objPage(s, list, r.getInt("pageNo", 1), r.getInt("pageSize", 10), VideoApi::video);
        });
        // 保存发布的视频：JSON 正文是 Jxmyvideo（videopath 为上传得到的 key）
        s.route("video", r -> {
            JSONObject body = r.json;
            String userId = body == null ? null : body.optJSONObject("userid") == null ? null : body.getJSONObject("userid").optString("id");
            if (userId == null || !s.users.containsKey(userId)) {
                return MallServer.fail("请先登录");
            }
            if (!UploadApi.FILES.containsKey(body.optString("videopath")) || body.optString("title").trim().isEmpty()) {
                return MallServer.fail("视频或标题无效");
            }
            JSONObject v = new JSONObject().put("id", s.newId()).put("title", body.getString("title"))
                    .put("videocontent", body.optString("videocontent")).put("videotype", body.optString("videotype", "0"))
                    .put("videopath", body.getString("videopath")).put("videocoverpicture", body.optString("videocoverpicture"))
                    .put("uploader", userId).put("updateDate", now()).put("videovisit", 0).put("videolike", 0).put("videoCollection", 0);
            videos.put(v.getString("id"), v);
            return new JSONObject().put("success", true).put("msg", "发布成功").put("obj", v.getString("id"));
        });
    }

    private static void load(MallServer s) throws JSONException {
        videos.clear();
        likes.clear();
        collects.clear();
        follows.clear();
        comments.clear();
        JSONArray seed = s.seed.getJSONArray("videos");
        for (int i = 0; i < seed.length(); i++) {
            JSONObject v = new JSONObject(seed.getJSONObject(i).toString());
            videos.put(v.getString("id"), v);
        }
    }

    private interface Item<T> {
        JSONObject json(MallServer s, T item) throws Exception;
    }

    /** {"success", "obj": {"list", "count"}}: one page of the items and the total. */
    private static <T> JSONObject objPage(MallServer s, List<T> list, int page, int size, Item<T> item) throws Exception {
        JSONArray items = new JSONArray();
        for (T t : slice(list, page, size)) {
            items.put(item.json(s, t));
        }
        return new JSONObject().put("success", true)
                .put("obj", new JSONObject().put("list", items).put("count", list.size()).put("pageNo", page));
    }

    private static <T> List<T> slice(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static List<JSONObject> ofType(String type) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : videos.values()) {
            if (type == null || type.isEmpty() || type.equals(v.optString("videotype"))) {
                list.add(v);
            }
        }
        return list;
    }

    private static Comparator<JSONObject> byLikes() {
        return Comparator.comparingInt(VideoApi::likeCount).reversed()
                .thenComparing(Comparator.comparingInt((JSONObject v) -> v.optInt("videovisit")).reversed());
    }

    private static Comparator<JSONObject> newest() {
        return Comparator.comparing((JSONObject v) -> v.optString("updateDate")).reversed();
    }

    private static int likeCount(JSONObject v) {
        Set<String> users = likes.get(v.optString("id"));
        return v.optInt("videolike") + (users == null ? 0 : users.size());
    }

    private static int collectCount(JSONObject v) {
        int n = v.optInt("videoCollection");
        for (Map<String, String> mine : collects.values()) {
            if (mine.containsKey(v.optString("id"))) {
                n++;
            }
        }
        return n;
    }

    /** Adds the key to the user's map (with the time) or, if it was there, takes it out; true when added. */
    private static boolean toggle(Map<String, LinkedHashMap<String, String>> store, String userId, String key) {
        LinkedHashMap<String, String> mine = store.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        if (mine.remove(key) != null) {
            return false;
        }
        mine.put(key, now());
        return true;
    }

    /** The user's entries, the latest first. */
    private static List<Map.Entry<String, String>> mine(Map<String, LinkedHashMap<String, String>> store, MallServer.Request r) {
        List<Map.Entry<String, String>> list = new ArrayList<>(store.getOrDefault(r.get("userid", ""), new LinkedHashMap<>()).entrySet());
        java.util.Collections.reverse(list);
        return list;
    }

    /** A seed uploader or a registered user, as {id, acount, headImg}. */
    private static JSONObject uploader(MallServer s, String id) throws JSONException {
        JSONArray ups = s.seed.getJSONArray("videoUploaders");
        for (int i = 0; i < ups.length(); i++) {
            JSONObject u = ups.getJSONObject(i);
            if (u.getString("id").equals(id)) {
                return new JSONObject().put("id", id).put("acount", u.getString("acount")).put("headImg", s.url() + u.getString("headImg"));
            }
        }
        JSONObject u = s.users.get(id);
        return u == null ? null : new JSONObject().put("id", id).put("acount", u.optString("acount"))
                .put("headImg", u.isNull("headImg") ? "" : u.getString("headImg"));
    }

    private static JSONObject comment(String id) throws JSONException {
        for (List<JSONObject> list : comments.values()) {
            for (JSONObject c : list) {
                if (c.getString("id").equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

    private static JSONObject note(MallServer s, JSONObject user, String text) throws JSONException {
        return new JSONObject().put("id", s.newId()).put("userId", user.getString("id")).put("context", text)
                .put("updateDate", now()).put("point", 0);
    }

    private static JSONArray videoArray(MallServer s, List<JSONObject> list) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject v : list) {
            a.put(video(s, v));
        }
        return a;
    }

    /** A video in the shape VideoRecommendedBean reads, with its comments and their replies. */
    private static JSONObject video(MallServer s, JSONObject v) throws JSONException {
        JSONArray zhu = new JSONArray();
        for (JSONObject c : comments.getOrDefault(v.getString("id"), new ArrayList<>())) {
            JSONArray fu = new JSONArray();
            JSONArray replies = c.getJSONArray("replies");
            for (int i = 0; i < replies.length(); i++) {
                fu.put(noteJson(s, replies.getJSONObject(i)));
            }
            zhu.put(noteJson(s, c).put("jxmyvideofuList", fu));
        }
        String cover = v.optString("videocoverpicture");
        return new JSONObject().put("id", v.getString("id")).put("title", v.getString("title"))
                .put("videocontent", v.optString("videocontent")).put("videotype", v.optString("videotype"))
                .put("videopath", s.url() + v.getString("videopath"))
                .put("videocoverpicture", cover.isEmpty() ? "" : s.url() + cover)
                .put("updateDate", v.getString("updateDate")).put("videovisit", v.getInt("videovisit"))
                .put("playtimes", v.getInt("videovisit") + "次播放").put("videolike", likeCount(v))
                .put("videoCollection", collectCount(v)).put("userid", uploader(s, v.getString("uploader")))
                .put("jxmyvideozhuList", zhu);
    }

    private static JSONObject noteJson(MallServer s, JSONObject n) throws JSONException {
        return new JSONObject().put("id", n.getString("id")).put("context", n.getString("context"))
                .put("updateDate", n.getString("updateDate")).put("point", n.getInt("point"))
                .put("userid", uploader(s, n.getString("userId")));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
