/*
 * Drives the app's login helper against the test server. registerUser first gets a verification
 * code through CodeHelper, then posts it with the phone and password to the register call. The
 * private login helper sends a login request and passes the response body to
 * LoginHelper.parseData. The callback outcome is turned into one string prefixed token:, error: or
 * exception:, so a single assertEquals shows which branch ran and with what value.
 */
package com.mitario.mechanicalmall.helper;

import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.bean.UserInfoBean;

import org.json.JSONObject;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;

public class LoginHelperTest extends ServerTest {

    /**
     * The subscription may complete off the test thread, so the outcome and the user come back
     * through AtomicReferences. The method returns only once waitFor sees result set. user is
     * filled only on success, so callers checking a failure can pass a fresh empty reference.
     */
    private String login(String pwd, AtomicReference<UserInfoBean> user) {
        AtomicReference<String> result = new AtomicReference<>();
        LoginHelper.login("13800000002", pwd, 1).subscribe((ResponseBody body) -> {
            try {
                LoginHelper.parseData("13800000002", pwd, new JSONObject(body.string()), new LoginHelper.LoginCallback() {
                    @Override
                    public void loginSuccess(String token, UserInfoBean userInfoBean, String userName, String pswd) {
                        user.set(userInfoBean);
                        result.set("token:" + token);
                    }

                    @Override
                    public void loginError(String msg) {
                        result.set("error:" + msg);
                    }
                });
            } catch (Exception e) {
                // A JSON or body-reading failure becomes a result string here, so the wait below
                // still ends instead of hanging.
                result.set("exception:" + e);
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void rightPasswordGivesTokenAndUserWrongOneTheServersMessage() throws Exception {
        registerUser("13800000002", "pw123456");
        AtomicReference<UserInfoBean> user = new AtomicReference<>();

        String ok = login("pw123456", user);
        // The token given to loginSuccess must equal the one inside the parsed user bean; for
        // example, a token "abc" must give "token:abc".
        assertEquals("token:" + user.get().getToken(), ok);
        assertEquals("13800000002", user.get().getPhone());

        // A wrong password must reach loginError with the server's message word for word, not
        // throw.
        assertEquals("error:账号或密码错误", login("wrong", new AtomicReference<>()));
    }

    /** Registers through the app's own code helper and register call. */
    static void registerUser(String tel, String pwd) throws Exception {
        AtomicReference<String> code = new AtomicReference<>();
        CodeHelper.getCode(1, tel).subscribe((ResponseBody b) -> {
            try {
                // The code is read from body.code of the reply. An unreadable reply stores an
                // empty code, which still ends the wait, but the register call then carries an
                // empty code.
                code.set(new JSONObject(b.string()).getJSONObject("body").getString("code"));
            } catch (Exception e) {
                code.set("");
            }
        });
        waitFor(() -> code.get() != null);
        AtomicReference<Boolean> done = new AtomicReference<>();
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.put("tel", tel);
        map.put("pswd", pwd);
        map.put("code", code.get());
        // Registration uses the same Retrofit service and thread transformer as the app. done is
        // set only when a response is emitted.
        com.mitario.mechanicalmall.net.HttpUtils.initRetrofit().register(map)
                .compose(com.mitario.mechanicalmall.net.ThreadTransformer.<ResponseBody>getInstance())
                .subscribe((ResponseBody b) -> done.set(true));
        waitFor(() -> done.get() != null);
    }
}
