package com.mitario.mechanicalmall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mallserver.MallServer;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.helper.LoginHelper;
import com.mitario.mechanicalmall.model.entrance.LoginModel;
import com.mitario.mechanicalmall.utils.AccountUtil;
import com.mitario.mechanicalmall.view.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in on 127.0.0.1, which the setting
 * mall.server points the app at; each test starts logged out with the server's stores empty.
 * Holds the steps the screen tests share: a user on the stand-in, logging in with the app's own
 * code, starting the app and following it to the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static MallServer server;
    /** The screens startApp and next opened, closed after the test so their EventBus subscribers go. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = MallServer.get();
        System.setProperty("mall.server", server.url());
    }

    @Before
    public void resetServer() {
        server.reset();
        // SPUtils keeps its preferences in memory across tests
        SPUtils.getInstance().clear();
        MechanicalApp.isLogin = false;
        MechanicalApp.userInfo = new UserInfoBean();
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    /** Lets the main looper and the network threads run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            RuntimeException notYet = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                // a view or row that is not there yet
                notYet = e;
            }
            if (System.currentTimeMillis() > end) {
                if (notYet != null) {
                    throw notYet;
                }
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A user the stand-in already knows (stored as its insert path stores one); answers the user id. */
    public static String addUser(String tel, String pwd) throws Exception {
        String id = server.newId();
        server.users.put(id, new JSONObject().put("id", id).put("tel", tel).put("acount", tel).put("pswd", pwd)
                .put("email", JSONObject.NULL).put("headImg", JSONObject.NULL));
        return id;
    }

    /**
     * Adds the user and logs in with the app's own code, keeping the login as LoginActivity does with
     * "remember" checked (so the app started afterwards logs in again from it); answers the token.
     */
    public static String login(String tel) throws Exception {
        addUser(tel, "pw123456");
        AtomicReference<String> result = new AtomicReference<>();
        new LoginModel().login(tel, "pw123456", 1).subscribe((ResponseBody body) -> {
            try {
                LoginHelper.parseData(tel, "pw123456", new JSONObject(body.string()), new LoginHelper.LoginCallback() {
                    @Override
                    public void loginSuccess(String token, UserInfoBean info, String userName, String pswd) {
                        SPUtils.getInstance().put("token", token);
                        SPUtils.getInstance().put("tel", info.getPhone());
                        MechanicalApp.loginSuccess(info, token);
                        AccountUtil.writeUserInfo(info);
                        AccountUtil.saveLoginInfo(tel, "pw123456", 1);
                        result.set(token);
                    }

                    @Override
                    public void loginError(String msg) {
                        result.set("error:" + msg);
                    }
                });
            } catch (Exception e) {
                result.set("error:" + e);
            }
        });
        waitFor(() -> result.get() != null);
        assertEquals(false, result.get().startsWith("error:"));
        return result.get();
    }

    /** Starts the app as the phone does: its launcher activity, then lets its first requests finish. */
    public static MainActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(MainActivity.class, launch);
    }

    /** Starts the activity that the given one just opened, with the intent it built. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        settle();
        return controller.get();
    }

    /** Lets the main looper and the network threads run for a moment. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Clicks the view showing exactly this text in the latest dialog (AlertView, picker). */
    public static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), View.class, text).performClick();
        waitFor(() -> true);
    }

    /** The first view of the type (and with the text, if one is given) in the tree. */
    public static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || v instanceof TextView && text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
