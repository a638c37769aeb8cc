package com.mitario.mechanicalmall.view.entrance;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.UiTest;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.utils.AccountUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EntranceTest extends UiTest {
    private static final String TEL = "13800000011";

    @Before
    public void loggedOut() {
        MechanicalApp.isLogin = false;
        SPUtils.getInstance().clear(true);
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

    @Test
    public void registerFromLoginThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_go_register);
        clickInDialog("商户注册");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        type(reg, R.id.et_phone, TEL);
        String code = getCode(reg, TEL);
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
    public void loginRefusesAnEmptyAccount() {
        logIn("", "abc12345", R.id.b_login, false);
        assertEquals("账号不能为空!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerRefusesAWrongCode() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, TEL);
        String code = getCode(reg, TEL);
        type(reg, R.id.et_input_code, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.et_pwd, "abc12345");
        type(reg, R.id.et_pwd2, "abc12345");
        click(reg, R.id.b_register);
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.users.isEmpty());
    }
}
