/*
 * Walks the entrance screens against the test server. It covers login by phone, email or nickname,
 * registration from the login screen, password reset, and the refusals shown before any request.
 * Most tests open the login screen with openLogin and enter credentials with logIn. Success is
 * read from the activity finishing, the stored token and isLogin, and failures from the latest
 * toast. addUser returns the user id, which is what the app must store as its token.
 */
package com.mitario.mechanicalmall.view.entrance;

import android.app.Activity;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.UiTest;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.utils.AccountUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EntranceTest extends UiTest {
    /**
     * All tests use one phone, so each relies on the server starting without this user.
     */
    private static final String TEL = "13800000011";

    @Test
    public void logInFromTheMeTabRememberedAndBackInTheMall() throws Exception {
        String id = addUser(TEL, "abc12345");
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cb_remember)).setChecked(true);
        logIn(login, TEL, "abc12345", R.id.b_login);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(MechanicalApp.isLogin);
        assertEquals(id, SPUtils.getInstance().getString("token"));
        assertEquals(TEL, SPUtils.getInstance().getString("tel"));
        // A login from this screen must store whichApp as 0.
        assertEquals(0, SPUtils.getInstance().getInt("whichApp"));
        assertEquals("abc12345", AccountUtil.takeGetLoginInfo().optString("pwd"));

        // After returning to main, a layout pass is needed before the nickname view can be read.
        comeBackTo(main);
        layout(main);
        assertEquals(TEL, text(main, R.id.tv_nick_name));
    }

    @Test
    public void anEmailLogsInAsItsAccountType() throws Exception {
        String id = addUser(TEL, "abc12345");
        // The email is written straight into the server's user record, so the login must find the
        // account by email.
        server.users.get(id).put("email", "me@mall.example");
        LoginActivity login = openLogin();
        logIn(login, "me@mall.example", "abc12345", R.id.b_login);
        waitFor(login::isFinishing);
        assertEquals(id, SPUtils.getInstance().getString("token"));
    }

    @Test
    public void aFifteenCharacterNicknameThatIsNoIdNumberLogsIn() throws Exception {
        String id = addUser(TEL, "abc12345");
        // mall_user_12345 is 15 characters long, and the login must not take it for an ID number;
        // it must find the account by its acount field.
        server.users.get(id).put("acount", "mall_user_12345");
        LoginActivity login = openLogin();
        logIn(login, "mall_user_12345", "abc12345", R.id.b_login);
        waitFor(login::isFinishing);
        assertEquals(id, SPUtils.getInstance().getString("token"));
    }

    @Test
    public void registerFromLoginThenLogIn() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_go_register);
        clickInDialog("商户注册");
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.et_phone, TEL);
        // getCode requests a code for the phone and returns it. Afterwards the phone field must be
        // disabled, which keeps the code tied to that number.
        String code = getCode(reg, TEL);
        assertFalse(reg.findViewById(R.id.et_phone).isEnabled());
        type(reg, R.id.et_input_code, code);
        type(reg, R.id.et_pwd, "abc12345");
        type(reg, R.id.et_pwd2, "abc12345");
        ((CheckBox) reg.findViewById(R.id.cb_check_contract)).setChecked(true);
        click(reg, R.id.b_register);
        waitFor(reg::isFinishing);
        assertEquals("注册成功,请登录!", ShadowToast.getTextOfLatestToast());

        // The original login activity is still open and is reused for this login.
        logIn(login, TEL, "abc12345", R.id.b_login);
        waitFor(login::isFinishing);
        assertTrue(MechanicalApp.isLogin);
    }

    @Test
    public void forgottenPasswordIsReplacedAndTheOldOneGetsTheServersMessage() throws Exception {
        addUser(TEL, "old12345");
        LoginActivity login = openLogin();
        click(login, R.id.tv_go_forget_pwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.et_phone, TEL);
        type(forget, R.id.et_code, getCode(forget, TEL));
        type(forget, R.id.et_pwd, "new12345");
        type(forget, R.id.et_pwd2, "new12345");
        click(forget, R.id.b_submit);
        waitFor(forget::isFinishing);
        assertEquals("请使用新密码登录!", ShadowToast.getTextOfLatestToast());

        // The old password must now fail with the server's message, while the screen stays open
        // and isLogin stays false; only then is the new password tried.
        logIn(login, TEL, "old12345", R.id.b_login);
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(MechanicalApp.isLogin);
        logIn(login, TEL, "new12345", R.id.b_login);
        waitFor(login::isFinishing);
        assertTrue(MechanicalApp.isLogin);
    }

    @Test
    public void loginRefusesAnEmptyAccount() {
        // Built directly instead of through openLogin, since the empty-account check happens
        // before any request.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "", "abc12345", R.id.b_login);
        assertEquals("账号不能为空!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerRefusesAWrongCode() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, TEL);
        String code = getCode(reg, TEL);
        // Chooses six digits different from the issued code, so the wrong code can never match by
        // chance.
        type(reg, R.id.et_input_code, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.et_pwd, "abc12345");
        type(reg, R.id.et_pwd2, "abc12345");
        click(reg, R.id.b_register);
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        // A refused code must not create a user on the server.
        assertTrue(server.users.isEmpty());
    }

    @Test
    public void forgetPwdAsksForThePhoneFirst() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        click(forget, R.id.tv_get_code);
        assertEquals("请填入手机号码后获取！", ShadowToast.getTextOfLatestToast());
        // No code may be requested while the phone field is empty.
        assertTrue(server.codes.isEmpty());
    }
}
