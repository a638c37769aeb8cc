package com.mitario.mechanicalmall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.helper.LoginHelper;
import com.mitario.mechanicalmall.model.entrance.LoginModel;
import com.mitario.mechanicalmall.utils.AccountUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

/**
 * A user (13800000001 / pw123456) logged in through the app's LoginModel and LoginHelper, then kept
 * as LoginActivity.loginSuccess keeps it; plus the small steps the screen tests share.
 */
public abstract class LoggedInTest extends ServerTest {
    protected static final String TEL = "13800000001";
    protected static final String PWD = "pw123456";
    protected String token;

    @Before
    public void logIn() throws Exception {
        SPUtils.getInstance().clear();
        server.users.put("1", new JSONObject().put("id", "1").put("tel", TEL).put("acount", TEL).put("pswd", PWD)
                .put("email", JSONObject.NULL).put("headImg", JSONObject.NULL));
        assertLogin(TEL, PWD);
    }

    /** Logs in with the app's own code; fails unless the server accepts the pair. */
    protected void assertLogin(String tel, String pwd) throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        new LoginModel().login(tel, pwd, 1).subscribe((ResponseBody body) -> {
            try {
                LoginHelper.parseData(tel, pwd, new JSONObject(body.string()), new LoginHelper.LoginCallback() {
                    @Override
                    public void loginSuccess(String t, UserInfoBean info, String userName, String pswd) {
                        SPUtils.getInstance().put("token", t);
                        SPUtils.getInstance().put("tel", info.getPhone());
                        MechanicalApp.loginSuccess(info, t);
                        AccountUtil.writeUserInfo(info);
                        token = t;
                        result.set("ok");
                    }

                    @Override
                    public void loginError(String msg) {
                        result.set(msg);
                    }
                });
            } catch (Exception e) {
                result.set(e.toString());
            }
        });
        waitFor(() -> result.get() != null);
        org.junit.Assert.assertEquals("ok", result.get());
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter().getItemCount();
    }

    /** The list's row at a position, laid out. */
    protected static View row(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the views under v that show the text (dialog buttons, list items). */
    protected static void clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) v).getChildAt(i), text);
            }
        }
        waitFor(() -> true);
    }

}
