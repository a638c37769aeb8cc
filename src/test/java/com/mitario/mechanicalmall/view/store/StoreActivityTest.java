package com.mitario.mechanicalmall.view.store;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.support.design.widget.TabLayout;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.custom_view.DiscountOne;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.view.goods_detail.GoodsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.mitario.mechanicalmall.view.home.ClassifyFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreActivityTest extends ServerTest {
    private ActivityController<StoreActivity> controller;
    private StoreActivity activity;
    private ViewPager pager;

    /** Opens the store as goods detail's store entry does: the shop id in GoogsDetailHelper, the level in the intent. */
    @Before
    public void openStore() {
        GoogsDetailHelper.getInstance().setShopId("s1");
        controller = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("storeLevel", 1)).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.vp_content);
        waitFor(() -> "华东机床旗舰店".contentEquals(((TextView) activity.findViewById(R.id.tv_store_name)).getText()));
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The goods list of the pager's page at the position, once it has come. */
    private RecyclerView goodsOfTab(int position, int listId) {
        ((TabLayout) activity.findViewById(R.id.tl_tab_menu)).getTabAt(position).select();
        waitFor(() -> pager.getCurrentItem() == position && page(position) != null
                && ((RecyclerView) page(position).findViewById(listId)).getAdapter() != null);
        return page(position).findViewById(listId);
    }

    private View page(int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void theStoreOpensWithItsHomePage() {
        RecyclerView goods = goodsOfTab(0, R.id.contents);
        assertEquals(4, goods.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) page(0).findViewById(R.id.Images)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.banners).getVisibility());
    }

    @Test
    public void tabsListAllGoodsClassesAndDiscountsAndAGoodsItemOpensItsDetail() {
        RecyclerView all = goodsOfTab(1, R.id.rl_content);
        assertEquals(4, all.getAdapter().getItemCount());
        assertEquals(4, goodsOfTab(3, R.id.recycle).getAdapter().getItemCount());
        RecyclerView discounts = goodsOfTab(2, R.id.rv_content);
        assertEquals(3, discounts.getAdapter().getItemCount());
        assertTrue(row(discounts, 0).findViewById(R.id.do_discount) instanceof DiscountOne);

        all = goodsOfTab(1, R.id.rl_content);
        View item = row(all, 2);
        assertEquals("HMC630 卧式加工中心", ((TextView) item.findViewById(R.id.tv_goods_name)).getText().toString());
        item.findViewById(R.id.b_deault).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g3", next.getStringExtra("goodNumber"));
        assertEquals("s1", next.getStringExtra("shopId"));
        assertEquals("12", next.getStringExtra("king"));
    }

    @Test
    public void thePictureOpensTheStoreInfoAndFollowShowsItsMessage() {
        activity.findViewById(R.id.tv_store_img).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), next.getComponent().getClassName());
        StoreInfoActivity info = Robolectric.buildActivity(StoreInfoActivity.class, next).setup().get();
        info.findViewById(R.id.iv_back).performClick();
        assertTrue(info.isFinishing());
        activity.findViewById(R.id.tv_attention_store).performClick();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }
}
