/*
 * Checks the home tab against the test server. It covers the menu, floors, recommended tiles and
 * bulletins, and taps that open goods, news, videos, search and the classify tab. It also covers a
 * reload when scrolled back to the top, a failing server, and location fixes. The row helpers lay
 * the whole window out before looking rows up by position.
 */
package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.amap.api.location.AMapLocation;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.goods_detail.GoodsBaseInfoFragment;
import com.mitario.mechanicalmall.view.goods_detail.GoodsDetailActivity;
import com.mitario.mechanicalmall.view.news.NewsActivity;
import com.mitario.mechanicalmall.view.search.SearchActivity;
import com.mitario.mechanicalmall.view.video.VideoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab, shown first when the app starts.
 */
public class HomeFragmentTest extends ServerTest {
    private MainActivity main;

    /** Starts the app and waits until the home tab shows its parts. */
    private void startHome() {
        main = startApp();
        // The three lists and the flipper are filled by separate server answers, so each is
        // awaited before any test reads them.
        waitFor(() -> list(R.id.rl_menu).getAdapter() != null && list(R.id.rl_content).getAdapter() != null
                && list(R.id.rl_recommend).getAdapter() != null && ((ViewFlipper) main.findViewById(R.id.vf_flipper)).getChildCount() > 0);
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of the type in the activity's support manager; otherwise it
        // fails the test, naming the type.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private RecyclerView list(int id) {
        return fragment(main, HomeFragment.class).getView().findViewById(id);
    }

    /** Lays the screen out and gives the row at the position of the list in the tab. */
    private View row(Fragment in, int id, int position) {
        View decor = main.getWindow().getDecorView();
        // Laying the decor view out at 1080 by 1920 places the rows. findViewByPosition returns
        // null for a row that is not laid out, which subClass relies on.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return ((RecyclerView) in.getView().findViewById(id)).getLayoutManager().findViewByPosition(position);
    }

    private View row(int id, int position) {
        return row(fragment(main, HomeFragment.class), id, position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text in the classify tab's sub-class row, null while the row is not there. */
    private String subClass(ClassifyFragment classify, int position, int id) {
        // A missing row or view gives null, so the wait in aMenuTapSwitchesToClassifyWithThatClass
        // can keep polling until the classify tab fills in.
        View r = row(classify, R.id.right_view, position);
        TextView t = r == null ? null : r.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void homeTabShowsMenuFloorsActivitiesAndBulletinsFromTheServer() {
        startHome();
        // three top types, the last left out: two menu cells and "更多分类"
        assertEquals(3, list(R.id.rl_menu).getAdapter().getItemCount());
        assertEquals("加工设备", text(row(R.id.rl_menu, 0), R.id.tv_menu_name));
        assertEquals("更多分类", text(row(R.id.rl_menu, 2), R.id.tv_menu_name));
        // floors: only the first five entries, the first floor's header and its goods
        assertEquals(5, list(R.id.rl_content).getAdapter().getItemCount());
        assertEquals("金属加工", text(row(R.id.rl_content, 0), R.id.iv_navi_title));
        View goods = row(R.id.rl_content, 1);
        assertEquals("VMC850 立式加工中心", text(goods, R.id.tv_goods_name));
        assertEquals("￥268000.0", text(goods, R.id.tv_goods_price));
        assertEquals("销量：35", text(goods, R.id.tv_goods_show));
        assertEquals(4, list(R.id.rl_recommend).getAdapter().getItemCount());
        // The dialog shown while loading must be closed once the data is there.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the bulletins open the news, the video entry the videos
        ViewFlipper bulletins = main.findViewById(R.id.vf_flipper);
        assertEquals(2, bulletins.getChildCount());
        // The second of the two bulletins is tapped.
        bulletins.getChildAt(1).performClick();
        next(main, NewsActivity.class);
        click(main, R.id.re_1_);
        next(main, VideoActivity.class);
    }

    /** Back at the top more than 5 s after the last load, the tab loads again, with its one divider between floors. */
    @Test
    public void backAtTheTopTheTabReloadsWithItsOneDivider() {
        startHome();
        HomeFragment home = fragment(main, HomeFragment.class);
        RecyclerView.Adapter<?> first = list(R.id.rl_content).getAdapter();
        // Setting oldMillion to 0 makes the last load look long past, so the 5 s limit counts as
        // exceeded.
        home.oldMillion = 0;
        // a short screen, so the tab scrolls
        View decor = main.getWindow().getDecorView();
        // At 600 pixels the window is shorter than the tab's content, so the scroll view can move.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 600);
        View scroll = home.getView().findViewById(R.id.scroll_view);
        scroll.scrollTo(0, 100);
        // Scrolling away and back to 0 is what reaches the top again.
        scroll.scrollTo(0, 0);
        // A new adapter instance marks the reload. The count of 1 shows the divider is not added
        // again on each load.
        waitFor(() -> list(R.id.rl_content).getAdapter() != first);
        assertEquals(1, list(R.id.rl_content).getItemDecorationCount());
    }

    @Test
    public void aGoodsTapOpensItsDetail() {
        startHome();
        // a floor's title row is no goods item; a lower recommend tile opens its goods
        row(R.id.rl_content, 0).performClick();
        // Tapping a floor's header row starts no activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        ClassifyFragmentTest.row(list(R.id.rl_recommend), 2).findViewById(R.id.ll_info).performClick();
        Intent tile = next(main, GoodsDetailActivity.class).getIntent();
        // Recommend row 2 opens g4 of store s1 with king 21, read from the started intent's
        // extras.
        assertEquals("g4 s1 21", tile.getStringExtra("goodNumber") + " " + tile.getStringExtra("shopId") + " " + tile.getStringExtra("king"));
        // Floor row 2 is the second goods item, VMC1160.
        row(R.id.rl_content, 2).performClick();
        View page = fragment(next(main, GoodsDetailActivity.class), GoodsBaseInfoFragment.class).getView();
        waitFor(() -> text(page, R.id.tv_goods_name).length() > 0);
        assertEquals("VMC1160 立式加工中心", text(page, R.id.tv_goods_name));
    }

    @Test
    public void aMenuTapSwitchesToClassifyWithThatClass() {
        startHome();
        ClassifyFragment classify = fragment(main, ClassifyFragment.class);
        row(R.id.rl_menu, 1).performClick();
        settle();
        // isHidden false means the classify tab is the one now shown.
        waitFor(() -> !classify.isHidden() && row(classify, R.id.left_view, 1) != null
                && "自动化生产线".equals(subClass(classify, 0, R.id.classify_title)));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_classify)).isChecked());
        assertEquals(3, ((RecyclerView) classify.getView().findViewById(R.id.right_view)).getAdapter().getItemCount());
        assertEquals("汽车零件生产线", subClass(classify, 1, R.id.tv_content_classify));
        assertEquals(Color.RED, ((TextView) row(classify, R.id.left_view, 1).findViewById(R.id.tv_classify_name)).getCurrentTextColor());

        // the cell after the last type stands for the first one
        click(main, R.id.rb_home);
        // Cell 2, the 更多分类 cell, selects class 0, whose first header is 立式加工中心.
        row(R.id.rl_menu, 2).performClick();
        waitFor(() -> "立式加工中心".equals(subClass(classify, 1, R.id.classify_title)));
        assertEquals(Color.RED, ((TextView) row(classify, R.id.left_view, 0).findViewById(R.id.tv_classify_name)).getCurrentTextColor());
    }

    @Test
    public void failingServerShowsTheErrorAndLeavesTheTabUsable() throws Exception {
        // While failing is set, the test server answers with failures, so the tab's loads fail.
        server.failing = true;
        main = startApp();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        waitForToast(Constant.REQUEST_SERVER_FAILURE);
        // The flag is reset before the later steps so that their requests are answered normally.
        server.failing = false;
        // The menu stays without an adapter after the failure, yet the search box still opens its
        // screen.
        assertEquals(null, list(R.id.rl_menu).getAdapter());
        click(main, R.id.edit_search);
        next(main, SearchActivity.class);
    }

    @Test
    public void aLocationFixShowsItsCityAFailedOneLeavesTheBar() {
        main = startApp();
        HomeFragment home = fragment(main, HomeFragment.class);
        AMapLocation failed = new AMapLocation("lbs");
        failed.setCity("洛阳");
        // A fix with a non-zero error code leaves 洛阳 out, and the bar keeps 中国.
        failed.setErrorCode(12);
        home.onLocationChanged(failed);
        waitFor(() -> true);
        assertEquals("中国", text(main, R.id.tv_location));
        AMapLocation fix = new AMapLocation("lbs");
        fix.setCity("开封");
        // This fix sets no error code, and its city 开封 is shown in the bar.
        home.onLocationChanged(fix);
        waitFor(() -> true);
        assertEquals("开封", text(main, R.id.tv_location));
    }
}
