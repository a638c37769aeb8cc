package com.mitario.mechanicalmall;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.custom_view.GetVerifyCodeView;
import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

/**
 * The entrance and merchant screens: reached from the app's start through LoginActivity.
 */
public abstract class UiTest extends ServerTest {
    private final List<GetVerifyCodeView> countdowns = new ArrayList<>();
    /** The mall's main screen of the current test, once started. */
    protected MainActivity main;

    /** SPUtils keeps its preferences across tests: no remembered login leaks in or out. */
    @Before
    @After
    public void clearStorage() {
        SPUtils.getInstance().clear(true);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Stops the code countdowns' timers, as the screens' onDestroy does. */
    @After
    public void stopCountdowns() {
        for (GetVerifyCodeView v : countdowns) {
            v.destroy();
        }
    }

    /** From the app's start, logged out: the "me" tab's head picture opens LoginActivity. */
    public LoginActivity openLogin() {
        main = startApp();
        click(main, R.id.rb_me);
        layout(main);
        click(main, R.id.civ_head_img);
        return next(main, LoginActivity.class);
    }

    /** Types the account and password on LoginActivity and presses the button (b_login: mall, s_login: merchant). */
    public static void logIn(LoginActivity login, String tel, String pwd, int button) {
        type(login, R.id.et_login_name, tel);
        type(login, R.id.et_pwd, pwd);
        click(login, button);
    }

    /** The user comes back to the screen from the one it opened: it stops, starts and resumes again. */
    public static void comeBackTo(Activity a) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnStop(a);
        i.callActivityOnRestart(a);
        i.callActivityOnStart(a);
        i.callActivityOnResume(a);
        settle();
    }

    /** Lays the screen out so that lists have their rows. */
    public static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /** Asks for a code on a screen with tv_get_code, waits until the screen holds it, answers the code sent. */
    public String getCode(Activity a, String tel) {
        countdowns.add(a.findViewById(R.id.tv_get_code));
        click(a, R.id.tv_get_code);
        waitFor(() -> ReflectionHelpers.getField(a, "code") != null);
        return server.codes.get(tel);
    }
}
