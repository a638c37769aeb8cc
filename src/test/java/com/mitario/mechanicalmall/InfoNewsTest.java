package com.mitario.mechanicalmall;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.helper.LoginHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

/**
 * Shared frame of the info, Q&A, news and call-for-bids tests: a tall screen (every row of a
 * short list is laid out), a logged-out start, logging in as LoginActivity does, and reading what
 * a screen shows.
 */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class InfoNewsTest extends ServerTest {

    @Before
    public void loggedOut() {
        MechanicalApp.isLogin = false;
    }

    /** Lays the screen out now, so lists bind the rows of their current data. */
    protected static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
        d.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, w, h);
    }

    /** The texts of the shown text views under v, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** What the activity's screen shows, laid out first. */
    protected static List<String> shown(Activity a) {
        layout(a);
        return texts(a.getWindow().getDecorView());
    }

    /** The first view under v whose text is the given one. */
    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
