package com.mitario.mechanicalmall;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.home.NewInfoPanelFragment;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared frame of the info, Q&A, news and call-for-bids tests: a tall screen (every row of a
 * short list is laid out), the info panel opened from the app's start, and reading what a screen
 * shows.
 */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class InfoNewsTest extends ServerTest {

    /** Starts the app and opens the info panel from the bottom bar, its first articles shown. */
    protected static MainActivity openInfoPanel() {
        MainActivity main = startApp();
        click(main, R.id.iv_info_panel);
        waitFor(() -> shown(main).contains("数控机床产业迎来新一轮升级"));
        return main;
    }

    /** The info panel's list (the home tab has a list with the same id). */
    protected static RecyclerView panel(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewInfoPanelFragment) {
                return f.getView().findViewById(R.id.rl_content);
            }
        }
        throw new AssertionError("no info panel");
    }

    /** Taps the list's row that shows the text. */
    protected static void tap(RecyclerView list, String text) {
        list.findContainingItemView(find(list, TextView.class, text)).performClick();
        waitFor(() -> true);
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
}
