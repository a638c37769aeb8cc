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

    /** Asks for a code on a screen with tv_get_code, waits until the screen holds it, answers the code sent. */
    public String getCode(Activity a, String tel) {
        countdowns.add(a.findViewById(R.id.tv_get_code));
        click(a, R.id.tv_get_code);
        waitFor(() -> ReflectionHelpers.getField(a, "code") != null);
        return server.codes.get(tel);
    }

}
