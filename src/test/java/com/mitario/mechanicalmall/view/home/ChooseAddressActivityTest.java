/*
 * Checks the city picker opened from the home bar. It covers the list of location row, hot cities
 * and letter-grouped cities, the index bar's jumps, the location refresh, and that a picked city
 * returns to MainActivity's bar. open() sets activity and list, which rowText, hotCities and
 * picked read, so it runs first in each test.
 */
package com.mitario.mechanicalmall.view.home;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.view.MainActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChooseAddressActivityTest extends ServerTest {
    private MainActivity main;
    private ChooseAddressActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        main = startApp();
    }

    /** Opened from the home bar's city; waits for the city list. */
    private void open() {
        click(main, R.id.ll_location);
        activity = next(main, ChooseAddressActivity.class);
        list = activity.findViewById(R.id.rv_content);
        // Both adapter items and laid-out children are awaited, since rowText reads laid-out views
        // by position.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    /** The picker closes with the city, which the home bar then shows. */
    private String picked() {
        assertTrue(activity.isFinishing());
        // The picker's result is handed to main by hand, with the code and data the picker set
        // before finishing.
        shadowOf(main).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        return text(main, R.id.tv_location);
    }

    private String rowText(int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // Position 0 is the location row (tv_location), letter headers are bare TextViews, and
        // every other row holds tv_address_name.
        TextView tv = row instanceof TextView ? (TextView) row : row.findViewById(position == 0 ? R.id.tv_location : R.id.tv_address_name);
        return tv.getText().toString();
    }

    private ViewGroup hotCities() {
        // The hot cities are a flow of tag views inside row 1.
        return list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tfl_tag_flow);
    }

    @Test
    public void listsLocationHotCitiesAndCitiesUnderLettersThatTheIndexBarJumpsTo() {
        open();
        // 中国, the hot cities, 25 cities of res/raw/citylist under 22 letters
        assertEquals(49, list.getAdapter().getItemCount());
        assertEquals("中国", rowText(0));
        assertEquals(5, hotCities().getChildCount());
        List<String> rows = new ArrayList<>();
        for (int i = 2; i < 6; i++) {
            rows.add(rowText(i));
        }
        assertEquals("[A, 安庆, B, 北京]", rows.toString());

        // the bar's 19th entry is S
        View bar = activity.findViewById(R.id.iv_index_view);
        long t = SystemClock.uptimeMillis();
        // The y value height × 18.5 / 24 is the middle of the 19th of 24 equal slots, so the touch
        // falls on S and not on a border between letters.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 18.5f / 24, 0));
        waitFor(() -> true);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("S", rowText(first));
        assertEquals("深圳", rowText(first + 1));
        // after the finger lifts, the same letter jumps there again
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, bar.getHeight() * 18.5f / 24, 0));
        // The list is scrolled back to the top first, so the second touch has to jump again.
        list.scrollToPosition(0);
        waitFor(() -> true);
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 18.5f / 24, 0));
        waitFor(() -> true);
        assertEquals("S", rowText(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition()));
    }

    @Test
    public void theLocationRowsRefreshSpinsAndTheFixShowsTheFoundCity() {
        open();
        View refresh = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_refresh_location);
        refresh.performClick();
        assertNotNull(refresh.getAnimation());
        // Error code 0 marks a successful fix. Passing it straight to onLocationChanged leaves the
        // real locator out.
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(0);
        fix.setCity("苏州市");
        activity.onLocationChanged(fix);
        waitFor(() -> true);
        assertEquals("苏州市", rowText(0));
    }

    @Test
    public void aPickedCityOrHotCityShowsInTheHomeBar() {
        open();
        list.getLayoutManager().findViewByPosition(5).findViewById(R.id.tv_address_name).performClick();
        assertEquals("北京", picked());

        open();
        // The city picked before is now shown in row 0 of the reopened picker.
        assertEquals("北京", rowText(0));
        hotCities().getChildAt(0).performClick();
        // Hot-city tag 0 is 郑州, and picking it replaces 北京 in the bar.
        assertEquals("郑州", picked());
    }
}
