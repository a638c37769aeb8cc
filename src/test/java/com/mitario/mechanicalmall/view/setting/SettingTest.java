/*
 * Tests the settings screen of a logged-in user, reached through fromMe with the "me" tab's
 * setting icon. The cache test writes 300 KiB into the app's cache directory so the size label has
 * something to show, clears it, then checks the about page's asset URL. The release test expects
 * an upgrade dialog while the seeded release is newer, then sets that release's versionCode to the
 * app's own and expects the no-update toast. The logout test checks MechanicalApp.isLogin both
 * right after logout and after a new start.
 */
package com.mitario.mechanicalmall.view.setting;

import android.webkit.WebView;

import com.mitario.mechanicalmall.LoggedInTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.utils.DevicesInfoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, from the app's start: the "me" tab's setting icon.
 */
public class SettingTest extends LoggedInTest {

    @Test
    public void clearingTheCacheDropsTheSizeShown() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin"))) {
            out.write(new byte[300 * 1024]);
        }
        SettingActivity a = fromMe(R.id.iv_setting, SettingActivity.class);
        // 300 * 1024 = 307200 bytes, about 0.29 of 1048576 bytes, which the label shows as "0.3M"
        // with one decimal.
        assertEquals("0.3M", text(a, R.id.tv_cache_size));
        click(a, R.id.ll_clear_cache);
        // The clear only happens once the snackbar's action is clicked.
        click(a, android.support.design.R.id.snackbar_action);
        assertEquals("0.0M", text(a, R.id.tv_cache_size));
        // The directory is emptied, not just the shown size reset.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);
        click(a, R.id.ll_about_us);
        AboutUsActivity about = next(a, AboutUsActivity.class);
        assertEquals("file:///android_asset/index.html", shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aNewerReleaseIsOfferedTheSameOneIsNot() throws Exception {
        SettingActivity a = fromMe(R.id.iv_setting, SettingActivity.class);
        click(a, R.id.ll_version_code);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("是否升级到1.1.0版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // The seed is changed in place, so the next check in this test compares equal version
        // codes.
        server.seed.getJSONObject("releases").getJSONObject("1/gzb").put("versionCode", DevicesInfoUtils.getInstance().getVersionCode(a));
        click(a, R.id.ll_version_code);
        waitForToast("不需要版本更新");
    }

    @Test
    public void logoutForgetsTheUserAndTheNextStartDoesNotLogIn() {
        SettingActivity a = fromMe(R.id.iv_setting, SettingActivity.class);
        click(a, R.id.b_exit);
        clickInDialog("确认退出");
        assertFalse(MechanicalApp.isLogin);
        assertTrue(a.isFinishing());
        // A new start must not log the user in again.
        startApp();
        assertFalse(MechanicalApp.isLogin);
    }
}
