package com.mitario.mechanicalmall;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.utils.AccountUtil;
import com.mitario.mechanicalmall.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

/**
 * A user (13800000001) logged in with the app's own code and remembered as LoginActivity keeps one
 * with 记住密码 checked (so the app's start logs in again), and the way to the "me" tab's entries:
 * the app started, its "me" tab opened and laid out.
 */
public abstract class LoggedInTest extends ServerTest {
    protected static final String TEL = "13800000001";
    protected static final String PWD = "pw123456";
    protected String token;

    @Before
    public void logIn() throws Exception {
        SPUtils.getInstance().clear();
        token = login(TEL);
        AccountUtil.saveLoginInfo(TEL, PWD, 0);
    }

    /** Leaves no saved login behind: SPUtils keeps its preferences across tests. */
    @After
    public void forgetLogin() {
        SPUtils.getInstance().clear();
    }

    /** Starts the app and opens its "me" tab, laid out whole so every section has its rows. */
    protected static MainActivity me() {
        MainActivity main = startApp();
        click(main, R.id.rb_me);
        layOutWhole(main);
        return main;
    }

    /** Lays the screen out at 1080x6000, so every section of the "me" tab has its rows. */
    private static void layOutWhole(MainActivity main) {
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
    }

    /** Clicks the "me" tab's entry showing this name and answers the screen it opens. */
    protected static <T extends Activity> T open(MainActivity main, String name, Class<T> type) {
        // an answer that came in since (the history list) lays the tab out again at the window's size
        layOutWhole(main);
        View v = find(main.getWindow().getDecorView(), TextView.class, name);
        assertNotNull("no entry " + name, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        return next(main, type);
    }

    /** From the app's start: the "me" tab's entry showing this name, or the view with this id in the tab. */
    protected static <T extends Activity> T fromMe(String name, Class<T> type) {
        return open(me(), name, type);
    }

    protected static <T extends Activity> T fromMe(int id, Class<T> type) {
        MainActivity main = me();
        click(main, id);
        return next(main, type);
    }

    /** A screen started directly, for the rule tests. */
    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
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
}
