package com.mitario.mallserver;

import org.json.JSONObject;

import java.util.Random;

/**
 * Stands in for the mall server's user paths: codes per phone, register, log in, find the password.
 */
class UserApi {
    private static final Random RANDOM = new Random();

    static void register(MallServer s) {
        s.route("jx/app/user/getcode", r -> {
            String tel = r.get("tel");
            if (tel == null || !tel.matches("1\\d{10}")) {
                return MallServer.fail("手机号格式不正确");
            }
            // type 1 asks for a code to register, type 2 for one to find the password
            boolean known = s.userByTel(tel) != null;
            if (known && "1".equals(r.get("type"))) {
                return MallServer.fail("该手机号已注册");
            }
            if (!known && "2".equals(r.get("type"))) {
                return MallServer.fail("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.codes.put(tel, code);
            return MallServer.ok(new JSONObject().put("code", code));
        });
        s.route("jx/app/user/insert", r -> {
            String tel = r.get("tel");
            if (tel == null || !r.get("code", "").equals(s.codes.get(tel))) {
                return MallServer.fail("验证码错误");
            }
            if (s.userByTel(tel) != null) {
                return MallServer.fail("该手机号已注册");
            }
            s.codes.remove(tel);
            String id = s.newId();
            s.users.put(id, new JSONObject().put("id", id).put("tel", tel).put("acount", tel)
                    .put("pswd", r.get("pswd")).put("email", JSONObject.NULL).put("headImg", JSONObject.NULL));
            // the app keeps msg as the new user's token
            return MallServer.ok(null).put("msg", id);
        });
        s.route("jx/app/user/backPwd", r -> {
            String tel = r.get("tel", "");
            JSONObject u = s.userByTel(tel);
            if (u == null) {
                return MallServer.fail("该手机号未注册");
            }
            if (!r.get("code", "").equals(s.codes.get(tel))) {
                return MallServer.fail("验证码错误");
            }
            if (r.get("newPwd", "").length() < 6) {
                return MallServer.fail("密码不合法");
            }
            s.codes.remove(tel);
            u.put("pswd", r.get("newPwd"));
            return MallServer.ok(null).put("msg", "修改成功");
        });
        s.route("jx/app/user/login", r -> {
            JSONObject u = account(s, r.get("userName", ""), r.get("type", "1"));
            if (u == null || !u.getString("pswd").equals(r.get("pswd"))) {
                return MallServer.fail("账号或密码错误");
            }
            JSONObject shown = new JSONObject(u.toString());
            shown.remove("pswd");
            return MallServer.ok(new JSONObject().put("jxBaseRegiste", shown));
        });
    }

    /** The user the login names by its type: 6 an email, 4 a nickname, 2 or 3 a real-name ID number, else the phone. */
    private static JSONObject account(MallServer s, String name, String type) throws Exception {
        for (JSONObject u : s.users.values()) {
            JSONObject real = UserInfoApi.RECORDS.containsKey(u.getString("id")) ? UserInfoApi.RECORDS.get(u.getString("id")).optJSONObject("realName") : null;
            String value = type.equals("6") ? u.optString("email") : type.equals("4") ? u.optString("acount")
                    : type.equals("2") || type.equals("3") ? (real == null ? "" : real.optString("idNumber")) : u.getString("tel");
            if (!name.isEmpty() && name.equalsIgnoreCase(value)) {
                return u;
            }
        }
        return null;
    }
}
