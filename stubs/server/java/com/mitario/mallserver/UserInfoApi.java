package com.mitario.mallserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the mall server's user-info paths (base info, phone, email, password, real-name and
 * company attestation, invoices), the picture uploads with their cloud-storage tokens, the version
 * check and the complaints, all kept per user (the app's token is the user id).
 */
public class UserInfoApi {
    /** Uploaded files by name (a key or a generated name). */
    /** Per user: "realName", "company", "invoices" and "complaints". */
    public static final Map<String, JSONObject> RECORDS = new HashMap<>();

    static void register(MallServer s) {
        s.onReset(() -> {
            RECORDS.clear();
        });
        s.route("jx/app/user/updatePer", r -> {
            JSONObject u = s.user(r, "id");
            if (u == null) {
                return MallServer.fail("用户不存在");
            }
            for (String key : new String[]{"acount", "email", "headImg"}) {
                if (r.get(key) != null) {
                    u.put(key, r.get(key));
                }
            }
            return MallServer.ok(null);
        });
        s.route("jx/app/user/uploadHead", r -> MallServer.ok(null).put("msg", "\"" + store(s, r.files.get("file")) + "\""));
        s.route("jx/app/user/uploadPic", r -> MallServer.ok(null).put("msg", "/" + store(s, r.files.get("file"))));
        s.route("jx/app/user/updateTel", r -> {
            JSONObject u = s.user(r, "id");
            if (u == null || !u.getString("tel").equals(r.get("tel"))) {
                return MallServer.fail("原手机号不正确");
            }
            if (!r.get("newTel", "").matches("1\\d{10}") || s.userByTel(r.get("newTel")) != null) {
                return MallServer.fail("该手机号已被使用");
            }
            u.put("tel", r.get("newTel"));
            return MallServer.ok(null);
        });
        s.route("jx/app/user/updateEmail", r -> {
            JSONObject u = s.user(r, "id");
            if (u == null || !u.getString("pswd").equals(r.get("pswd"))) {
                return MallServer.fail("密码错误");
            }
            if (!u.optString("email").equals(r.get("email"))) {
                return MallServer.fail("原邮箱不正确");
            }
            u.put("email", r.get("newEmail"));
            return MallServer.ok(null);
        });
        s.route("jx/app/user/updatePwd", r -> {
            JSONObject u = s.user(r, "id");
            if (u == null || !u.getString("pswd").equals(r.get("pswd"))) {
                return MallServer.fail("原密码错误");
            }
            u.put("pswd", r.get("newPswd"));
            return MallServer.ok(null);
        });
        s.route("jx/app/user/realName", r -> {
            if (s.user(r, "id") == null || !r.get("idNumber", "").matches("\\d{15}|\\d{17}[\\dXx]")) {
                return MallServer.fail("认证资料不完整");
            }
            JSONObject info = new JSONObject();
            for (String key : new String[]{"realName", "idNumber", "idfrontImg", "idbackImg"}) {
                info.put(key, r.get(key));
            }
            records(r.get("id")).put("realName", info.put("state", 0));
            return MallServer.ok(null);
        });
        s.route("a/jx/app/user/companyReally", r -> {
            if (s.user(r, "id") == null) {
                return MallServer.fail("用户不存在");
            }
            records(r.get("id")).put("company", new JSONObject(r.get("jsonData", "{}")).put("state", 0));
            return MallServer.ok(null);
        });
        s.route("app/user/center/invoice", r -> {
            if (s.user(r, "userId") == null || r.get("company", "").isEmpty() || r.get("identify", "").isEmpty()) {
                return MallServer.fail("发票信息不完整");
            }
            JSONObject rec = records(r.get("userId"));
            rec.put("invoices", rec.optJSONArray("invoices") == null ? new JSONArray() : rec.getJSONArray("invoices"));
            rec.getJSONArray("invoices").put(new JSONObject().put("company", r.get("company")).put("identify", r.get("identify")));
            return MallServer.ok(null);
        });
        s.route("jx/app/release/latest", r -> {
            JSONObject release = s.seed.getJSONObject("releases").optJSONObject(r.get("platform", "") + "/" + r.get("type", ""));
            return release == null ? MallServer.fail("没有版本信息") : new JSONObject().put("success", true).put("obj", release);
        });
        s.route("jx/app/suggest", r -> {
            if (s.user(r, "userId") == null || r.get("content", "").trim().isEmpty()) {
                return MallServer.fail("请输入内容后提交!");
            }
            JSONObject rec = records(r.get("userId"));
            rec.put("complaints", rec.optJSONArray("complaints") == null ? new JSONArray() : rec.getJSONArray("complaints"));
            rec.getJSONArray("complaints").put(new JSONObject().put("id", s.newId()).put("content", r.get("content"))
                    .put("imgs", r.get("imgs", "")).put("platform", r.get("platform", "")).put("complaintStatus", 1)
                    .put("complaintDate", MyApi.now()));
            return MallServer.ok(null);
        });
        s.route("jx/app/suggest/list", r -> {
            JSONArray all = records(r.get("userId", "")).optJSONArray("complaints");
            List<JSONObject> rows = new ArrayList<>();
            for (int i = all == null ? -1 : all.length() - 1; i >= 0; i--) {
                rows.add(all.getJSONObject(i));
            }
            return new JSONObject().put("success", true).put("rows", new JSONArray(rows));
        });
    }

    private static JSONObject records(String userId) {
        return RECORDS.computeIfAbsent(userId, k -> new JSONObject());
    }

    /** Keeps an uploaded picture under a new name; answers its address. */
    private static String store(MallServer s, byte[] file) {
        String name = "upload/" + UUID.randomUUID() + ".png";
        UploadApi.FILES.put(name, file == null ? new byte[0] : file);
        return s.url() + name;
    }
}
