package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.view.goods_detail.ClassificationGoodsActivity;
import com.mitario.mechanicalmall.view.home.event.ClassifyShowEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ClassifyFragmentTest extends ServerTest {
    private ActivityController<FragmentActivity> host;
    private RecyclerView left, right;

    @Before
    public void showTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassifyFragment()).commitNow();
        left = host.get().findViewById(R.id.left_view);
        right = host.get().findViewById(R.id.right_view);
        waitFor(() -> left.getAdapter().getItemCount() == 3 && right.getAdapter() != null && right.getAdapter().getItemCount() > 0);
    }

    @After
    public void closeTab() {
        host.pause().stop().destroy();
    }

    /** Lays the list out and gives the row at the adapter position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void choosingAClassShowsItsBannerAndSubClassesAndASubClassOpensItsGoods() {
        // first class without a banner: headers 立式/卧式加工中心, each with its one sub-class
        assertEquals("加工中心", text(left, 0, R.id.tv_classify_name));
        assertEquals(4, right.getAdapter().getItemCount());
        assertEquals("立式加工中心", text(right, 0, R.id.classify_title));

        row(left, 2).findViewById(R.id.tv_classify_name).performClick();
        waitFor(() -> right.getAdapter().getItemCount() == 5);
        assertEquals("通用变频器", text(right, 2, R.id.tv_content_classify));

        row(right, 2).performClick();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ClassificationGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("311", next.getStringExtra("id"));
        assertEquals("通用变频器", next.getStringExtra("name"));
    }

    @Test
    public void aClassChosenOnTheHomeMenuArrivesSelected() {
        ClassifyShowEvent event = new ClassifyShowEvent();
        event.setId("2");
        event.setName("非标设备");
        EventBus.getDefault().post(event);
        waitFor(() -> right.getAdapter().getItemCount() == 3);

        assertEquals(Color.RED, ((TextView) row(left, 1).findViewById(R.id.tv_classify_name)).getCurrentTextColor());
        assertEquals("自动化生产线", text(right, 0, R.id.classify_title));
        assertEquals("汽车零件生产线", text(right, 1, R.id.tv_content_classify));
        assertEquals("专用机床", text(right, 2, R.id.classify_title));
    }
}
