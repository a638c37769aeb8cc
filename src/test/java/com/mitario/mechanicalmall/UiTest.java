package com.mitario.mechanicalmall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.mitario.mechanicalmall.custom_view.GetVerifyCodeView;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/**
 * Screens driven as a user would: type, click, answer dialogs, read toasts.
 */
public abstract class UiTest extends ServerTest {
    private final List<GetVerifyCodeView> countdowns = new ArrayList<>();

    /** Stops the code countdowns' timers, as the screens' onDestroy does. */
    @After
    public void stopCountdowns() {
        for (GetVerifyCodeView v : countdowns) {
            v.destroy();
        }
    }

    /** A user the stand-in already knows (stored as its insert path stores one); answers the token. */
    public static String addUser(String tel, String pwd) throws Exception {
        String id = server.newId();
        server.users.put(id, new JSONObject().put("id", id).put("tel", tel).put("acount", tel).put("pswd", pwd)
                .put("email", JSONObject.NULL).put("headImg", JSONObject.NULL));
        return id;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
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

    /** Asks for a code on a screen with tv_get_code, waits until the screen holds it, answers the code sent. */
    public String getCode(Activity a, String tel) {
        countdowns.add(a.findViewById(R.id.tv_get_code));
        click(a, R.id.tv_get_code);
        waitFor(() -> ReflectionHelpers.getField(a, "code") != null);
        return server.codes.get(tel);
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
