package com.mitario.mallserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the mall's server (which can't be had): a plain HTTP server on 127.0.0.1 that answers
 * the paths the app's models call, in the JSON shapes its presenters read, doing the work on the
 * request's own values. The seed catalogue is resources/mallserver/seed.json; everything users do is
 * kept in memory. Each area registers its paths in its own *Api class.
 */
public class MallServer {
    /** One endpoint: takes the request, answers JSON (or a string for plain text pages). */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    private static MallServer instance;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** While true every request fails with status 500, as an unreachable or broken server would. */
    public volatile boolean failing;
    public final JSONObject seed;
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    /** Goods numbers each user opened, the latest first (user id -> goods numbers). */
    public final Map<String, java.util.LinkedList<String>> browsed = new HashMap<>();
    /** When each user last opened each goods item ("userId-goodNumber" -> yyyy-MM-dd HH:mm:ss). */
    public final Map<String, String> browsedAt = new HashMap<>();
    private int nextId = 1000;

    /** The one server of this JVM, started on a free port of 127.0.0.1 at first use. */
    public static synchronized MallServer get() {
        if (instance == null) {
            try {
                instance = new MallServer();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private MallServer() throws IOException, JSONException {
        try (InputStream in = MallServer.class.getResourceAsStream("/mallserver/seed.json")) {
            seed = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        UserApi.register(this);
        UploadApi.register(this);
        MerchantApi.register(this);
        CenterApi.register(this);
        GoodsApi.register(this);
        VideoApi.register(this);
        OrderApi.register(this);
        InfoApi.register(this);
        NewsApi.register(this);
        HomeApi.register(this);
        ClassifyApi.register(this);
        StoreApi.register(this);
        MyApi.register(this);
        UserInfoApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Base URL in the form HttpUtils.BASE_URL has: http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Forgets what users did (accounts, codes and the areas' stores). */
    public synchronized void reset() {
        failing = false;
        users.clear();
        codes.clear();
        browsed.clear();
        browsedAt.clear();
        for (Runnable r : resets) {
            r.run();
        }
    }

    private final java.util.List<Runnable> resets = new java.util.ArrayList<>();

    public void onReset(Runnable r) {
        resets.add(r);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public static JSONObject ok(Object body) throws JSONException {
        return new JSONObject().put("success", true).put("msg", "成功").put("body", body == null ? new JSONObject() : body);
    }

    public static JSONObject fail(String msg) throws JSONException {
        return new JSONObject().put("success", false).put("msg", msg);
    }

    /** The user whose id (the app's token) the request names under one of the given keys, or null. */
    public JSONObject user(Request r, String... keys) {
        for (String k : keys) {
            String id = r.get(k);
            if (id != null && users.containsKey(id)) {
                return users.get(id);
            }
        }
        return null;
    }

    /** Records that a user opened a goods item (the latest first, once each). */
    public void browse(String userId, String goodNumber) {
        java.util.LinkedList<String> list = browsed.computeIfAbsent(userId, k -> new java.util.LinkedList<>());
        list.remove(goodNumber);
        list.addFirst(goodNumber);
        browsedAt.put(userId + "-" + goodNumber, MyApi.now());
    }

    /** The seed goods item with this number, or null. */
    public JSONObject seedGood(String goodNumber) throws JSONException {
        JSONArray goods = seed.getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            if (goods.getJSONObject(i).getString("id").equals(goodNumber)) {
                return goods.getJSONObject(i);
            }
        }
        return null;
    }

    /** A seed goods item in the shape the app's goods beans read. */
    public JSONObject goodJson(JSONObject g) throws JSONException {
        return new JSONObject().put("id", g.getString("id")).put("goodNumber", g.getString("id"))
                .put("goodTitle", g.getString("title")).put("goodPrice", g.getDouble("price"))
                .put("goodBrowsemaps", url() + g.getString("img")).put("orderCount", g.getInt("sales"))
                .put("shopId", new JSONObject().put("id", g.getString("storeId")))
                .put("goodKing", new JSONObject().put("id", g.getString("categoryId")));
    }

    public JSONObject userByTel(String tel) throws JSONException {
        for (JSONObject u : users.values()) {
            if (u.getString("tel").equals(tel)) {
                return u;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Request r = new Request(ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"),
                    readAll(ex.getRequestBody()));
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            Handler h = routes.get(path);
            if (failing) {
                throw new IllegalStateException("server is failing");
            }
            if (h == null) {
                status = 404;
                out = fail("no such path: " + path).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                Object answer;
                synchronized (this) {
                    answer = h.handle(r);
                }
                if (!(answer instanceof JSONObject) && !(answer instanceof JSONArray)) {
                    type = "text/html; charset=utf-8";
                }
                out = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = ("{\"success\":false,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** A request's values: query, form fields, a JSON body's fields and multipart parts. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JSONObject json;

        Request(String query, String contentType, byte[] body) throws Exception {
            parseForm(query);
            String ct = contentType == null ? "" : contentType;
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (ct.startsWith("application/json") && body.length > 0) {
                json = new JSONObject(new String(body, StandardCharsets.UTF_8));
                for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String k = it.next();
                    params.put(k, json.get(k).toString());
                }
            } else if (ct.startsWith("multipart/")) {
                parseMultipart(ct.substring(ct.indexOf("boundary=") + 9), body);
            }
        }

        private void parseForm(String s) throws Exception {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }

        private void parseMultipart(String boundary, byte[] body) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!m.find()) {
                    continue;
                }
                String content = part.substring(head + 4, part.length() - 2);
                if (headers.contains("filename=")) {
                    files.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(m.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        public String get(String key) {
            return params.get(key);
        }

        public String get(String key, String def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (Exception e) {
                return def;
            }
        }
    }
}
