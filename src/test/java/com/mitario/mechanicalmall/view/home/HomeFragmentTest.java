package com.mitario.mechanicalmall.view.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.amap.api.location.AMapLocation;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.custom_view.BottomMenuBarView;
import com.mitario.mechanicalmall.view.goods_detail.GoodsDetailActivity;
import com.mitario.mechanicalmall.view.home.event.ClassifyShowEvent;
import com.mitario.mechanicalmall.view.news.NewsActivity;
import com.mitario.mechanicalmall.view.search.SearchActivity;
import com.mitario.mechanicalmall.view.video.VideoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab in the bottom menu bar as MainActivity sets it up, the other tabs left empty.
 */
public class HomeFragmentTest extends ServerTest {
    private final List<ClassifyShowEvent> events = new ArrayList<>();
    private FragmentActivity host;
    private Fragment classifyTab;
    private HomeFragment home;

    @Subscribe
    public void onClassify(ClassifyShowEvent e) {
        events.add(e);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private void startHome() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setContentView(R.layout.activity_main);
        BottomMenuBarView bar = host.findViewById(R.id.bmb_menu);
        classifyTab = new Fragment();
        home = new HomeFragment();
        bar.setFramentContent(Arrays.asList(home, classifyTab, new Fragment(), new Fragment(), new Fragment()));
        bar.initBottomMenuBar();
        EventBus.getDefault().register(this);
        waitFor(() -> host.findViewById(R.id.ll_location) != null);
    }

    private RecyclerView list(int id) {
        return host.findViewById(id);
    }

    private View row(int id, int position) {
        RecyclerView rv = list(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private void loaded() {
        waitFor(() -> list(R.id.rl_menu).getAdapter() != null && list(R.id.rl_content).getAdapter() != null
                && list(R.id.rl_recommend).getAdapter() != null && ((ViewFlipper) host.findViewById(R.id.vf_flipper)).getChildCount() > 0);
    }

    @Test
    public void homeTabShowsMenuFloorsActivitiesAndBulletinsFromTheServer() {
        startHome();
        loaded();
        // three top types, the last left out: two menu cells and "更多分类"
        assertEquals(3, list(R.id.rl_menu).getAdapter().getItemCount());
        assertEquals("加工设备", text(row(R.id.rl_menu, 0), R.id.tv_menu_name));
        assertEquals("更多分类", text(row(R.id.rl_menu, 2), R.id.tv_menu_name));
        // floors: only the first five entries, the first floor's header and its goods
        assertEquals(5, list(R.id.rl_content).getAdapter().getItemCount());
        assertEquals("加工中心", text(row(R.id.rl_content, 0), R.id.iv_navi_title));
        View goods = row(R.id.rl_content, 1);
        assertEquals("VMC850 立式加工中心", text(goods, R.id.tv_goods_name));
        assertEquals("￥268000.0", text(goods, R.id.tv_goods_price));
        assertEquals("销量：35", text(goods, R.id.tv_goods_show));
        assertEquals(4, list(R.id.rl_recommend).getAdapter().getItemCount());
        assertEquals(2, ((ViewFlipper) host.findViewById(R.id.vf_flipper)).getChildCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void goodsOpenTheirDetailMenuSwitchesToClassifyAndSearchBarOpensSearch() {
        startHome();
        loaded();
        row(R.id.rl_content, 2).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g2", detail.getStringExtra("goodNumber"));
        assertEquals("s1", detail.getStringExtra("shopId"));
        assertEquals("11", detail.getStringExtra("king"));

        row(R.id.rl_menu, 1).performClick();
        waitFor(() -> true);
        assertEquals("非标设备", events.get(0).getName());
        assertEquals("2", events.get(0).getId());
        assertFalse(classifyTab.isHidden());
        // the cell after the last type stands for the first one
        row(R.id.rl_menu, 2).performClick();
        assertEquals("1", events.get(1).getId());

        host.findViewById(R.id.search_home).performClick();
        assertEquals(SearchActivity.class.getName(), next());
        ((ViewFlipper) host.findViewById(R.id.vf_flipper)).getChildAt(1).performClick();
        assertEquals(NewsActivity.class.getName(), next());
        host.findViewById(R.id.re_1_).performClick();
        assertEquals(VideoActivity.class.getName(), next());
    }

    private String next() {
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pickedCityShowsInTheHomeBar() {
        startHome();
        host.findViewById(R.id.ll_location).performClick();
        Intent choose = shadowOf(host).getNextStartedActivity();
        assertEquals(ChooseAddressActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("中国", choose.getStringExtra("location"));
        shadowOf(host).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("city", "洛阳"));
        assertEquals("洛阳", ((TextView) host.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void failingServerHidesTheDialogAndLeavesTheTabUsable() throws Exception {
        JSONObject seed = server.seed;
        Object categories = seed.remove("categories"), ads = seed.remove("ads"), goods = seed.remove("goods");
        try {
            startHome();
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            seed.put("categories", categories).put("ads", ads).put("goods", goods);
        }
        assertEquals(null, list(R.id.rl_menu).getAdapter());
        host.findViewById(R.id.edit_search).performClick();
        assertEquals(SearchActivity.class.getName(), next());
    }

    @Test
    public void aLocationFixShowsItsCityAFailedOneLeavesTheBar() {
        startHome();
        AMapLocation failed = new AMapLocation("lbs");
        failed.setCity("洛阳");
        failed.setErrorCode(12);
        home.onLocationChanged(failed);
        waitFor(() -> true);
        assertEquals("中国", ((TextView) host.findViewById(R.id.tv_location)).getText().toString());
        AMapLocation fix = new AMapLocation("lbs");
        fix.setCity("开封");
        home.onLocationChanged(fix);
        waitFor(() -> true);
        assertEquals("开封", ((TextView) host.findViewById(R.id.tv_location)).getText().toString());
    }
}
