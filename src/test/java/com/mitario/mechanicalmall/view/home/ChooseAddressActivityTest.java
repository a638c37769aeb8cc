package com.mitario.mechanicalmall.view.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

    /** Opened as the home bar opens it; waits for the city list and lays all rows out. */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseAddressActivity.class).putExtra("location", "中国");
        activity = Robolectric.buildActivity(ChooseAddressActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }

    private String rowText(int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        TextView tv = row instanceof TextView ? (TextView) row : row.findViewById(position == 0 ? R.id.tv_location : R.id.tv_address_name);
        return tv.getText().toString();
    }

    @Test
    public void listsLocationHotCitiesAndTheCitiesUnderTheirLetters() {
        open();
        // 中国, the hot cities, 11 cities of res/raw/citylist under 9 letters
        assertEquals(22, list.getAdapter().getItemCount());
        assertEquals("中国", rowText(0));
        ViewGroup tags = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tfl_tag_flow);
        assertEquals(5, tags.getChildCount());
        List<String> rows = new ArrayList<>();
        for (int i = 2; i < 8; i++) {
            rows.add(rowText(i));
        }
        assertEquals("[B, 北京, D, 东莞, G, 广州]", rows.toString());
    }

    @Test
    public void pickingACityOrAHotCityReturnsIt() {
        open();
        list.getLayoutManager().findViewByPosition(3).findViewById(R.id.tv_address_name).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("北京", shadowOf(activity).getResultIntent().getStringExtra("city"));

        open();
        ViewGroup tags = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tfl_tag_flow);
        tags.getChildAt(0).performClick();
        assertEquals("郑州", shadowOf(activity).getResultIntent().getStringExtra("city"));
    }
}
