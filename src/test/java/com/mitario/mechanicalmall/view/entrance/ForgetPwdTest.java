package com.mitario.mechanicalmall.view.entrance;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.UiTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgetPwdTest extends UiTest {
    private static final String TEL = "13800000012";

    @Test
    public void codeAndNewPasswordReplaceTheOldOne() throws Exception {
        addUser(TEL, "old12345");
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_phone, TEL);
        type(forget, R.id.et_code, getCode(forget, TEL));
        type(forget, R.id.et_pwd, "new12345");
        type(forget, R.id.et_pwd2, "new12345");
        click(forget, R.id.b_submit);
        waitFor(forget::isFinishing);
        assertEquals("请使用新密码登录!", ShadowToast.getTextOfLatestToast());
        assertEquals("new12345", server.userByTel(TEL).getString("pswd"));
    }

    @Test
    public void asksForThePhoneFirst() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        click(forget, R.id.tv_get_code);
        assertEquals("请填入手机号码后获取！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.codes.isEmpty());
    }
}
