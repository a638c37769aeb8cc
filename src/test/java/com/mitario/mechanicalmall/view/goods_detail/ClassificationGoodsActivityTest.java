/*
 * Exercises the goods-by-class screen: reaching it from a classify-tab subclass, switching from
 * grid to list through the menu dialog, and sorting by sales, credit or price. It also covers the
 * empty filter, pull to refresh and load more. Each test opens the screen directly with open or
 * walks there from MainActivity, then reads rows through titles, and close tears down the
 * controller afterwards. The last test grows the server's seed to thirteen goods in one class so a
 * second page exists. It trims the seed back in finally so other tests see the original data.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.view.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static com.mitario.mechanicalmall.view.home.ClassifyFragmentTest.classifyTab;
import static com.mitario.mechanicalmall.view.home.ClassifyFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ClassificationGoodsActivityTest extends ServerTest {
    /**
     * Set only by open. Tests that reach the screen from MainActivity leave it null, so close
     * skips them.
     */
    private ActivityController<ClassificationGoodsActivity> controller;
    private ClassificationGoodsActivity activity;

    /**
     * For the screen's branches: opens it with the extras the classify tab puts, here also for a top
     * class (its two goods differ in sales and credit), and waits for the first page.
     */
    private void open(String id, String name, int count) {
        // The extras id and name match the ones the classify tab puts.
        Intent intent = new Intent().putExtra("id", id).putExtra("name", name);
        controller = Robolectric.buildActivity(ClassificationGoodsActivity.class, intent).setup();
        activity = controller.get();
        // Waiting for the exact count makes sure the first page is in the adapter before a test
        // reads rows.
        waitFor(() -> list().getAdapter().getItemCount() == count);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    @After
    public void close() {
        if (controller != null) {
            // Driving the lifecycle through to destroy ends the activity before the next test.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Reads tv_goods_name at each adapter position in order, so the result shows the sort the
     * screen displays.
     */
    private List<String> titles() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list(), i).findViewById(R.id.tv_goods_name)).getText().toString());
        }
        return out;
    }

    /** Drags the pull layout by dy (down to refresh, up to load more). */
    private static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        // Three y positions: the start, a tenth of the way, and the full distance. For example, dy
        // 600 gives 300, 360 and 900, while a negative dy drags upward to load more.
        float[] ys = {300, 300 + dy / 10, 300 + dy};
        // All four events share x 100 and are ten milliseconds apart, forming one continuous drag
        // for the layout.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, ys[1], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, ys[2], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, ys[2], 0));
    }

    @Test
    public void aSubClassOfTheClassifyTabShowsItsGoodsInAGridAndAGoodsItemOpensItsDetail() {
        MainActivity main = startApp();
        click(main, R.id.rb_classify);
        // Clicks row 2 of the right-hand list that classifyTab returns for 5; that subclass is
        // expected to hold two goods.
        row(classifyTab(main, 5).findViewById(R.id.right_view), 2).performClick();
        activity = next(main, ClassificationGoodsActivity.class);
        waitFor(() -> list().getAdapter().getItemCount() == 2);
        assertTrue(list().getLayoutManager() instanceof GridLayoutManager);
        assertEquals("三轴立式加工中心", text(activity, R.id.tv_subtitle));
        View first = row(list(), 0);
        assertEquals("VMC850 立式加工中心", ((TextView) first.findViewById(R.id.tv_goods_name)).getText().toString());
        // The price shows with a yuan sign and one decimal place; for example, 268000 becomes
        // ￥268000.0.
        assertEquals("￥268000.0", ((TextView) first.findViewById(R.id.tv_goods_price)).getText().toString());
        assertEquals("35人付款", ((TextView) first.findViewById(R.id.tv_payment)).getText().toString());

        row(list(), 1).performClick();
        Intent detail = next(activity, GoodsDetailActivity.class).getIntent();
        // The detail intent must carry the goods, shop and class ids under goodNumber, shopId and
        // king.
        assertEquals("g2", detail.getStringExtra("goodNumber"));
        assertEquals("s1", detail.getStringExtra("shopId"));
        assertEquals("11", detail.getStringExtra("king"));
    }

    @Test
    public void theMenuButtonSwitchesToTheList() {
        open("111", "三轴立式加工中心", 2);
        click(activity, R.id.iv_menu);
        // Setting the picker to 1 and confirming chooses the list layout.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null).setValue(1);
        clickInDialog("确定");
        // A GridLayoutManager is also a LinearLayoutManager, so the grid is excluded explicitly.
        // list() is looked up each time because the screen replaces its fragment.
        waitFor(() -> list() != null && list().getLayoutManager() instanceof LinearLayoutManager
                && !(list().getLayoutManager() instanceof GridLayoutManager) && list().getAdapter().getItemCount() == 2);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof LinearFragment);
    }

    @Test
    public void salesAndCreditTabsChooseTheOrder() {
        open("3", "工控设备", 2);
        assertEquals("[G120 通用变频器 7.5kW, 交流伺服电机 1kW]", titles().toString());
        click(activity, R.id.tv_sales_volume);
        waitFor(() -> titles().get(0).startsWith("交流伺服电机"));
        // The chosen sort tab must turn red.
        assertEquals(activity.getResources().getColor(R.color.liji_material_red_500), ((TextView) activity.findViewById(R.id.tv_sales_volume)).getCurrentTextColor());
        click(activity, R.id.tv_credit);
        waitFor(() -> titles().get(0).startsWith("G120"));
    }

    @Test
    public void filterHasNoConditions() {
        open("111", "三轴立式加工中心", 2);
        click(activity, R.id.tv_filtrate);
        waitForToast("暂无筛选条件");
    }

    @Test
    public void pullToRefreshReloadsTheChosenOrderHereByPrice() {
        open("3", "工控设备", 2);
        click(activity, R.id.ll_price);
        // settle lets the price reload finish before the rows are read; price order puts the servo
        // motor first.
        settle();
        assertEquals("[交流伺服电机 1kW, G120 通用变频器 7.5kW]", titles().toString());
        SmartRefreshLayout refresh = activity.findViewById(R.id.re_refresh);
        pull(refresh, 600);
        // The drag must start a refresh at once. The wait lets it finish, and the same price order
        // must then come back.
        assertTrue(refresh.isRefreshing());
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("[交流伺服电机 1kW, G120 通用变频器 7.5kW]", titles().toString());
    }

    @Test
    public void loadingMorePastTheLastPageKeepsTheListAndStops() {
        open("111", "三轴立式加工中心", 2);
        SmartRefreshLayout refresh = activity.findViewById(R.id.re_refresh);
        pull(refresh, -600);
        assertTrue(refresh.isLoading());
        waitFor(() -> !refresh.isLoading());
        // Loading past the last page still moves page to 2, while the list keeps its two rows and
        // no refresh starts.
        assertEquals(2, activity.page);
        assertEquals(2, list().getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aSwitchOrASortTabAfterLoadingMoreStartsAgainFromPageOne() throws Exception {
        // eleven more goods in 三轴立式加工中心, 13 in all
        JSONArray goods = server.seed.getJSONArray("goods");
        // The goods array of the first category leaf. Each new id is appended both here and to the
        // global goods list.
        JSONArray inClass = server.seed.getJSONArray("categoryLeaves").getJSONObject(0).getJSONArray("goods");
        for (int i = 1; i <= 11; i++) {
            // Price and sales rise with i, so sorting by either gives a fixed order.
            goods.put(new JSONObject().put("id", "x" + i).put("title", "立式加工中心 " + i).put("categoryId", "11").put("storeId", "s1")
                    .put("price", 1000 * i).put("sales", i).put("img", "img/g1.png")
                    .put("skus", new JSONArray().put(new JSONObject().put("id", "kx" + i).put("price", 1000 * i))));
            inClass.put("x" + i);
        }
        try {
            MainActivity main = startApp();
            click(main, R.id.rb_classify);
            row(classifyTab(main, 5).findViewById(R.id.right_view), 2).performClick();
            activity = next(main, ClassificationGoodsActivity.class);
            // Ten of the thirteen goods fill the first page.
            waitFor(() -> list().getAdapter().getItemCount() == 10);
            // Each round loads page two to reach 13 rows, then switches the sort or the layout.
            // That switch must restart at page one with ten distinct titles; a duplicate would
            // mean rows from an old page were kept.
            for (int id : new int[]{R.id.tv_sales_volume, R.id.tv_credit, R.id.tv_all, R.id.iv_menu}) {
                titles();
                pull(activity.findViewById(R.id.re_refresh), -600);
                waitFor(() -> list().getAdapter().getItemCount() == 13);
                click(activity, id);
                if (id == R.id.iv_menu) {
                    find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null).setValue(1);
                    clickInDialog("确定");
                }
                waitFor(() -> list().getAdapter().getItemCount() == 10 && new HashSet<>(titles()).size() == 10);
            }
            assertTrue(list().getLayoutManager() instanceof LinearLayoutManager);
        } finally {
            // Removes everything past the first six goods and the class's first two entries, even
            // when an assertion fails, so the shared seed is restored for other tests.
            while (goods.length() > 6) {
                goods.remove(6);
            }
            while (inClass.length() > 2) {
                inClass.remove(2);
            }
        }
    }
}
