package com.mitario.mechanicalmall.view.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChooseAddressActivityTest extends ServerTest {
    private ChooseAddressActivity activity;
    private RecyclerView list;

    /** Opened as the home bar opens it; waits for the city list. */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseAddressActivity.class).putExtra("location", "中国");
        activity = Robolectric.buildActivity(ChooseAddressActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    private String rowText(int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        TextView tv = row instanceof TextView ? (TextView) row : row.findViewById(position == 0 ? R.id.tv_location : R.id.tv_address_name);
        return tv.getText().toString();
    }

    private ViewGroup hotCities() {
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
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 18.5f / 24, 0));
        waitFor(() -> true);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("S", rowText(first));
        assertEquals("深圳", rowText(first + 1));
    }

    @Test
    public void pickingACityOrAHotCityReturnsIt() {
        open();
        list.getLayoutManager().findViewByPosition(5).findViewById(R.id.tv_address_name).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("北京", shadowOf(activity).getResultIntent().getStringExtra("city"));

        open();
        hotCities().getChildAt(0).performClick();
        assertEquals("郑州", shadowOf(activity).getResultIntent().getStringExtra("city"));
    }
}
