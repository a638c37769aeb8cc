package com.mitario.mechanicalmall.view.entrance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.utils.AccountUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EntranceTest extends ServerTest {
    private static final String TEL = "13800000011";

    @Before
    public void loggedOut() {
        MechanicalApp.isLogin = false;
        SPUtils.getInstance().clear(true);
    }

    /** A user the stand-in already knows (as its insert path stores one); answers the token. */
    public static String addUser(String tel, String pwd) throws Exception {
        String id = server.newId();
        server.users.put(id, new JSONObject().put("id", id).put("tel", tel).put("acount", tel).put("pswd", pwd)
                .put("email", JSONObject.NULL).put("headImg", JSONObject.NULL));
        return id;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Clicks the view showing exactly this text in the latest dialog (AlertView, picker). */
    public static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = find(d.getWindow().getDecorView(), text);
        v.performClick();
        waitFor(() -> true);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in on LoginActivity with the given button (b_login: mall, s_login: merchant). */
    public static LoginActivity logIn(String tel, String pwd, int button, boolean remember) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_name, tel);
        type(login, R.id.et_pwd, pwd);
        ((CheckBox) login.findViewById(R.id.cb_remember)).setChecked(remember);
        click(login, button);
        return login;
    }

    /** Asks for a code on a screen with tv_get_code and waits until the screen holds it. */
    private static String getCode(Activity a) {
        click(a, R.id.tv_get_code);
        waitFor(() -> ReflectionHelpers.getField(a, "code") != null);
        return server.codes.get(TEL);
    }

    @Test
    public void registerFromLoginThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_go_register);
        clickInDialog("商户注册");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        type(reg, R.id.et_phone, TEL);
        String code = getCode(reg);
        assertFalse(reg.findViewById(R.id.et_phone).isEnabled());
        type(reg, R.id.et_input_code, code);
        type(reg, R.id.et_pwd, "abc12345");
        type(reg, R.id.et_pwd2, "abc12345");
        ((CheckBox) reg.findViewById(R.id.cb_check_contract)).setChecked(true);
        click(reg, R.id.b_register);
        waitFor(reg::isFinishing);
        assertEquals("注册成功,请登录!", ShadowToast.getTextOfLatestToast());

        LoginActivity again = logIn(TEL, "abc12345", R.id.b_login, false);
        waitFor(again::isFinishing);
        assertTrue(MechanicalApp.isLogin);
    }

    @Test
    public void logInToTheMallRemembered() throws Exception {
        String id = addUser(TEL, "abc12345");
        LoginActivity login = logIn(TEL, "abc12345", R.id.b_login, true);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(MechanicalApp.isLogin);
        assertEquals(id, SPUtils.getInstance().getString("token"));
        assertEquals(TEL, SPUtils.getInstance().getString("tel"));
        assertEquals(0, SPUtils.getInstance().getInt("whichApp"));
        assertEquals("abc12345", AccountUtil.takeGetLoginInfo().optString("pwd"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        addUser(TEL, "abc12345");
        LoginActivity login = logIn(TEL, "abc99999", R.id.b_login, false);
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(MechanicalApp.isLogin);
    }

    @Test
    public void forgetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        addUser(TEL, "old12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_go_forget_pwd);
        Intent next = shadowOf(login).getNextStartedActivity();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();
        type(forget, R.id.et_phone, TEL);
        type(forget, R.id.et_code, getCode(forget));
        type(forget, R.id.et_pwd, "new12345");
        type(forget, R.id.et_pwd2, "new12345");
        click(forget, R.id.b_submit);
        waitFor(forget::isFinishing);
        assertEquals("请使用新密码登录!", ShadowToast.getTextOfLatestToast());

        logIn(TEL, "old12345", R.id.b_login, false);
        waitForToast("账号或密码错误");
        LoginActivity ok = logIn(TEL, "new12345", R.id.b_login, false);
        waitFor(ok::isFinishing);
    }

    @Test
    public void loginRefusesAnEmptyAccount() {
        logIn("", "abc12345", R.id.b_login, false);
        assertEquals("账号不能为空!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerRefusesAWrongCode() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, TEL);
        String code = getCode(reg);
        type(reg, R.id.et_input_code, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.et_pwd, "abc12345");
        type(reg, R.id.et_pwd2, "abc12345");
        click(reg, R.id.b_register);
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.users.isEmpty());
    }

    @Test
    public void forgetPasswordAsksForThePhoneFirst() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        click(forget, R.id.tv_get_code);
        assertEquals("请填入手机号码后获取！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.codes.isEmpty());
    }
}
