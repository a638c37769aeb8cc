/*
 * Checks the login that AccountUtil stores in Robolectric's shared preferences. A saved phone,
 * password and type must come back unchanged from takeGetLoginInfo, while the raw lockPwd value
 * must not contain the password text. An empty store, or a value not in the saved format, must
 * make takeGetLoginInfo return null rather than throw.
 */
package com.mitario.mechanicalmall.utils;

import com.blankj.utilcode.util.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AccountUtilTest {

    @Test
    public void savedLoginComesBackAndIsKeptOnlyEncrypted() throws Exception {
        AccountUtil.saveLoginInfo("13800000001", "secret1", 2);

        String stored = SPUtils.getInstance().getString("lockPwd");
        // This proves only that the plain password text is absent, not how the value is encoded.
        assertFalse(stored.contains("secret1"));
        JSONObject back = AccountUtil.takeGetLoginInfo();
        assertEquals("13800000001", back.getString("phone"));
        assertEquals("secret1", back.getString("pwd"));
        assertEquals(2, back.getInt("type"));
    }

    @Test
    public void garbageOrNothingGivesNull() {
        // Clearing first makes the missing-key case independent of the other test.
        SPUtils.getInstance().clear();
        assertNull(AccountUtil.takeGetLoginInfo());
        SPUtils.getInstance().put("lockPwd", "not an encrypted login", true);
        assertNull(AccountUtil.takeGetLoginInfo());
    }
}
