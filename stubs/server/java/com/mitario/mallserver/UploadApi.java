package com.mitario.mallserver;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the mall server's upload tokens and for the cloud storage the app uploads pictures
 * and videos to: a token is issued per request, an upload with an issued token stores the file
 * under its key and answers the key with the file's hash.
 */
public class UploadApi {
    /** Stored uploads: key -> bytes. */
    public static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Set<String> TOKENS = new HashSet<>();

    static void register(MallServer s) {
        s.onReset(() -> {
            FILES.clear();
            TOKENS.clear();
        });
        s.route("jx/app/common/upload/img/token", r -> new JSONObject().put("success", true).put("obj", token()));
        s.route("jx/app/common/upload/video/token", r -> s.user(r, "key") == null ? MallServer.fail("请先登录")
                : new JSONObject().put("success", true).put("obj", token()));
        s.route("upload", r -> {
            byte[] file = r.files.get("file");
            String key = r.get("key", "");
            if (file == null || key.isEmpty() || !TOKENS.contains(r.get("token", ""))) {
                return MallServer.fail("上传凭证无效");
            }
            FILES.put(key, file);
            StringBuilder hash = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(file)) {
                hash.append(String.format("%02x", b));
            }
            return new JSONObject().put("key", key).put("hash", hash.toString());
        });
    }

    private static String token() {
        String token = UUID.randomUUID().toString();
        TOKENS.add(token);
        return token;
    }
}
