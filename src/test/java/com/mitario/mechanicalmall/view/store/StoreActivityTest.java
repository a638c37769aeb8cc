/*
 * Tests the store screen, reached before each test by openStore(): home tab, the second row of the
 * floor list, that goods' detail, then its store entry, waiting until the store name shows.
 * goodsOfTab() selects a tab and waits until the pager is on that page, the page's fragment has a
 * view and the list in it has an adapter, then returns that list. page() gets the fragment through
 * the pager's FragmentPagerAdapter and returns its view, which is null until the fragment has made
 * it. The tests check item counts per tab, the route from a goods row to its detail with the
 * extras it carries, and the store info and follow actions.
 */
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
import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.goods_detail.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;

import static com.mitario.mechanicalmall.view.home.ClassifyFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoreActivityTest extends ServerTest {
    private StoreActivity activity;
    private ViewPager pager;

    /** From the app's start: the home tab's first goods (of 华东机床旗舰店), its detail, the detail's store entry. */
    @Before
    public void openStore() {
        MainActivity main = startApp();
        RecyclerView floors = main.findViewById(R.id.rl_content);
        // The floor list has no adapter until the home data has come, so row() would find nothing
        // before this.
        waitFor(() -> floors.getAdapter() != null);
        row(floors, 1).performClick();
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        click(detail, R.id.tv_go_store);
        activity = next(detail, StoreActivity.class);
        pager = activity.findViewById(R.id.vp_content);
        waitFor(() -> "华东机床旗舰店".equals(text(activity, R.id.tv_store_name)));
    }

    /** The goods list of the pager's page at the position, once it has come. */
    private RecyclerView goodsOfTab(int position, int listId) {
        ((TabLayout) activity.findViewById(R.id.tl_tab_menu)).getTabAt(position).select();
        // page(position) is checked for null before the lookup, since a page not yet built has no
        // view to search.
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
        // The home page also holds a banner list with one image, and its banners view is visible.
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
        // The first discount row uses the DiscountOne custom view.
        assertTrue(row(discounts, 0).findViewById(R.id.do_discount) instanceof DiscountOne);

        // Tab 1 is selected again so its list is read while that page is the current one.
        all = goodsOfTab(1, R.id.rl_content);
        View item = row(all, 2);
        assertEquals("HMC630 卧式加工中心", ((TextView) item.findViewById(R.id.tv_goods_name)).getText().toString());
        item.findViewById(R.id.b_deault).performClick();
        Intent next = next(activity, GoodsDetailActivity.class).getIntent();
        assertEquals("g3", next.getStringExtra("goodNumber"));
        assertEquals("s1", next.getStringExtra("shopId"));
        // The extras name the goods, its store and a "king" value, all taken from the row clicked.
        assertEquals("12", next.getStringExtra("king"));
    }

    @Test
    public void thePictureOpensTheStoreInfoAndFollowShowsItsMessage() {
        click(activity, R.id.tv_store_img);
        StoreInfoActivity info = next(activity, StoreInfoActivity.class);
        click(info, R.id.iv_back);
        // iv_back finishes the info screen.
        assertTrue(info.isFinishing());
        click(activity, R.id.tv_attention_store);
        waitForToast("关注成功");
    }
}
