/*
 * Drives the goods detail screen end to end against the test server that ServerTest provides. Each
 * test reaches the screen the way a user does, through open(), then taps views and checks texts,
 * dialogs, started activities and the server's stored carts, addresses and collections. The fields
 * main and activity are set by open() and read by back(), chooseAddress and the tests, so open()
 * must run first in each test. Helpers lay lists out at a fixed size before reading rows, because
 * a RecyclerView that has not been laid out holds no child views.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mallserver.MyApi;

import com.mitario.mallserver.OrderApi;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.model.my_info.AddAddressModel;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;
import com.mitario.mechanicalmall.view.home.HomeFragment;
import com.mitario.mechanicalmall.view.home.MyCenterFragment;
import com.mitario.mechanicalmall.view.home.ShoppingCarFragment;
import com.mitario.mechanicalmall.view.my_info.AddressManageActivity;
import com.mitario.mechanicalmall.view.my_info.MyCollectionActivity;
import com.mitario.mechanicalmall.view.order_info.SubmitOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods detail screen as the user reaches it: the app started, the first goods item of the home
 * tab's floors (VMC850, goodNumber g1 of store s1) tapped.
 */
public class GoodsDetailActivityTest extends ServerTest {
    /**
     * Set by open(). back() needs it to replay the return to the main screen, and the cart and
     * collection tests read its tabs afterwards.
     */
    private MainActivity main;
    private GoodsDetailActivity activity;

    /** Buy now leaves its order lines as a sticky event. */
    @After
    public void dropOrderLines() {
        // removeAllStickyEvents clears every sticky event on the default bus, so the next test
        // starts with none left over from this one.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Starts the app and opens the first goods item of the home tab. */
    private GoodsBaseInfoFragment open() {
        main = startApp();
        // The wait needs more than one item because row 1 is tapped: position 0 is the floor's
        // header row, as HomeFragmentTest asserts, and position 1 is its first goods item.
        RecyclerView floors = tab(main, HomeFragment.class).getView().findViewById(R.id.rl_content);
        waitFor(() -> floors.getAdapter() != null && floors.getAdapter().getItemCount() > 1);
        // row lays the list out first; a list that was never laid out has no view holder to click.
        row(floors, 1).performClick();
        activity = next(main, GoodsDetailActivity.class);
        GoodsBaseInfoFragment base = tab(activity, GoodsBaseInfoFragment.class);
        // The goods name is bound after the server answers. Waiting for a non-empty name keeps
        // every test from reading the page before its data is there.
        waitFor(() -> text(base.getView(), R.id.tv_goods_name).length() > 0);
        return base;
    }

    /** The back arrow closes the detail, and MainActivity, stopped behind it, comes to the front again. */
    private void back() {
        click(activity, R.id.iv_back);
        // These calls replay for main, in the framework's order, the pause and stop of being
        // covered and the restart, start and resume of coming back. This runs main's lifecycle
        // code as if the detail had been on top of it.
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(main);
        i.callActivityOnStop(main);
        i.callActivityOnRestart(main);
        i.callActivityOnStart(main);
        i.callActivityOnResume(main);
        settle();
    }

    /**
     * Returns the first fragment of the given type held by the activity's support fragment
     * manager. The overload below does the same for a child manager, as used for
     * GoodImgShowFragment inside GoodsBaseInfoFragment.
     */
    private static <T extends Fragment> T tab(android.support.v4.app.FragmentActivity a, Class<T> type) {
        return tab(a.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T tab(android.support.v4.app.FragmentManager m, Class<T> type) {
        for (Fragment f : m.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // When nothing matches, the test fails with the missing type's simple name instead of
        // getting null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view with that id is not a TextView, and
        // NullPointerException if root does not contain it.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list laid out on a tall screen. */
    private static RecyclerView laidOut(View list) {
        // Measuring and laying out at exactly 1080 by 4000 pixels makes the RecyclerView bind and
        // place its rows. Without this pass, getChildAt and findViewHolderForAdapterPosition
        // return null. The tall height keeps every row of these short lists on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return (RecyclerView) list;
    }

    private static View row(RecyclerView list, int position) {
        // A position that does not fit within the 4000 pixels has no holder, so this throws.
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(View list) {
        // Counts adapter items, not laid-out children. It throws while no adapter is set, which is
        // why callers wait for the adapter first.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** Taps the address row, and AddressManageActivity answers with the user's stored address (its id and text). */
    private void chooseAddress(GoodsBaseInfoFragment base) throws Exception {
        // The token saved by login() ties the new address to the logged-in user, and later picks
        // that address out of MyApi.ADDRESSES.
        String me = SPUtils.getInstance().getString("token");
        // The lambda can only change a holder it captures, and the response may arrive on another
        // thread. Waiting for the count to reach 1 keeps the tap below from running before the
        // server holds the address.
        AtomicInteger stored = new AtomicInteger();
        new AddAddressModel().updateAddress("李四", "13800000009", "江苏省/苏州市", "星湖街 1 号", "1", me)
                .subscribe((ResponseBody b) -> stored.incrementAndGet());
        waitFor(() -> stored.get() == 1);
        base.getView().findViewById(R.id.ll_address).performClick();
        // The address row must start AddressManageActivity for a result, with extra type 1. The
        // test then plays that screen's answer itself rather than running it.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra("type", 0));
        // id is this user's first stored address on the test server. site is the text the row then
        // shows, as chatAndAddressEntriesOpenTheirScreens checks.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putExtra("id", MyApi.ADDRESSES.get(me).get(0).getString("id")).putExtra("site", "江苏省苏州市星湖街 1 号"));
    }

    /** Opens the specification dialog and taps the given SKU. */
    private Dialog chooseSku(GoodsBaseInfoFragment base, int sku) {
        base.getView().findViewById(R.id.ll_attr).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getChildAt counts laid-out children. These match adapter positions here because the list
        // starts unscrolled at its top, and sku 1 is the 四轴 BT40 model in these tests.
        laidOut(dialog.findViewById(R.id.recyclerView3)).getChildAt(sku).performClick();
        return dialog;
    }

    @Test
    public void openingShowsPicturesNamePriceSpecificationsReviewsAndHotGoods() {
        GoodsBaseInfoFragment base = open();
        assertEquals("g1", activity.getIntent().getStringExtra("goodNumber"));
        View v = base.getView();
        assertEquals("VMC850 立式加工中心", text(v, R.id.tv_goods_name));
        assertEquals("￥268000.0", text(v, R.id.tv_goods_price));
        assertEquals("快递费：￥2000.0", text(v, R.id.tv_goods_carriage_price));
        assertEquals("月销:35份", text(v, R.id.tv_goods_sales_num));
        // One picture in the pager for this goods item.
        assertEquals(1, ((ViewPager) v.findViewById(R.id.vp_content)).getAdapter().getCount());
        // Reviews and hot goods load separately from the name, so both adapters are awaited before
        // the lists are laid out.
        waitFor(() -> ((RecyclerView) v.findViewById(R.id.recycle_ask)).getAdapter() != null
                && ((RecyclerView) v.findViewById(R.id.rl_content)).getAdapter() != null);
        RecyclerView reviews = laidOut(v.findViewById(R.id.recycle_ask));
        assertEquals(2, count(reviews));
        assertEquals("评论内容：第二台了，主轴很稳。", text(reviews.getChildAt(0), R.id.tv_review_content));
        RecyclerView hot = laidOut(v.findViewById(R.id.rl_content));
        assertEquals(2, count(hot));
        assertEquals("VMC850 立式加工中心", text(hot.getChildAt(0), R.id.tv_goods_name));

        // Before any SKU is chosen, the dialog shows 2 SKUs in recyclerView3, 2 options in
        // recyclerView4, the price range in textView29 and the stock in textView31.
        v.findViewById(R.id.ll_attr).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        assertEquals(2, count(specs.findViewById(R.id.recyclerView3)));
        assertEquals(2, count(specs.findViewById(R.id.recyclerView4)));
        assertEquals("￥586000~￥628000", text(specs.getWindow().getDecorView(), R.id.textView29));
        assertEquals("库存5件", text(specs.getWindow().getDecorView(), R.id.textView31));
        // Dismissed so that getLatestDialog below returns the parameter dialog opened by ll_par,
        // which lists 4 parameters.
        specs.dismiss();
        v.findViewById(R.id.ll_par).performClick();
        assertEquals(4, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_content)).getAdapter().getCount());
    }

    /** Choosing a SKU sets the model and its price; each option adds or takes back its price. */
    @Test
    public void choosingASpecificationAndOptionsSetsTheModelAndTotal() {
        GoodsBaseInfoFragment base = open();
        Dialog dialog = chooseSku(base, 1);
        View d = dialog.getWindow().getDecorView();
        assertEquals("产品型号：四轴 BT40", text(base.getView(), R.id.tv_selected_attr));
        // The worked totals: SKU 1 costs 318000, and ticking option 0 adds 330000 − 318000 =
        // 12000, which unticking removes again. With the option kept, SKU 0 gives 280000, which is
        // 268000 plus the same 12000.
        assertEquals("￥ 318000", text(d, R.id.textView29));
        RecyclerView options = laidOut(dialog.findViewById(R.id.recyclerView4));
        options.getChildAt(0).performClick();
        assertEquals("￥ 330000", text(d, R.id.textView29));
        options.getChildAt(0).performClick();
        assertEquals("￥ 318000", text(d, R.id.textView29));
        // a checked option stays in the total when another SKU is chosen
        options.getChildAt(0).performClick();
        laidOut(dialog.findViewById(R.id.recyclerView3)).getChildAt(0).performClick();
        assertEquals("￥ 280000", text(d, R.id.textView29));
    }

    @Test
    public void addToCartShowsTheChosenLineInTheCartTab() throws Exception {
        // The login comes before open() because adding to the cart needs a logged-in user, as
        // aLoggedOutUserIsSentToLogin shows.
        login("13800000009");
        GoodsBaseInfoFragment base = open();
        chooseAddress(base);
        Dialog dialog = chooseSku(base, 1);
        // One tv_add raises the count from 1 to 2, the number the cart line shows later.
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.button4).performClick();
        // The success toast marks the server's reply to the button4 tap.
        waitForToast("添加购物车成功");

        back();
        click(main, R.id.rb_shopping_car);
        View cartTab = tab(main, ShoppingCarFragment.class).getView();
        // Two rows are expected: the store header at 0 and the goods line just added at 1.
        waitFor(() -> count(cartTab.findViewById(R.id.rl_content)) == 2);
        RecyclerView cart = cartTab.findViewById(R.id.rl_content);
        assertEquals("华东机床旗舰店", text(row(cart, 0), R.id.cb_checked_store_all));
        View line = row(cart, 1);
        assertEquals("VMC850 立式加工中心", text(line, R.id.iv_goods_name));
        assertEquals("规格：四轴 BT40", text(line, R.id.iv_goods_attr));
        assertEquals("2", ((EditText) line.findViewById(R.id.et_num)).getText().toString());
    }

    @Test
    public void optionsAndTotalOfAnEarlierVisitAreNotCarriedOver() throws Exception {
        // The value login returns keys the server's cart map read at the end.
        String me = login("13800000009");
        // First visit: SKU 1 with option 0 ticked, then the screen is left without adding
        // anything.
        Dialog first = chooseSku(open(), 1);
        laidOut(first.findViewById(R.id.recyclerView4)).getChildAt(0).performClick();
        back();
        // an option ticked before a model starts from the first model's price
        GoodsBaseInfoFragment fresh = open();
        fresh.getView().findViewById(R.id.ll_attr).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        laidOut(dialog.findViewById(R.id.recyclerView4)).getChildAt(0).performClick();
        // 330000 would mean the first visit's SKU 1 was still chosen. 280000 is the first model's
        // total with the option.
        assertEquals("￥ 280000", text(dialog.getWindow().getDecorView(), R.id.textView29));
        back();
        GoodsBaseInfoFragment base = open();
        chooseAddress(base);
        // Third visit: SKU 0 with no option goes straight to the cart. The stored line's
        // xuanpeiIds must be an empty list, so none of the options ticked on earlier visits was
        // sent.
        chooseSku(base, 0).findViewById(R.id.button4).performClick();
        waitForToast("添加购物车成功");
        assertEquals("[]", OrderApi.carts.get(me).get(0).getString("xuanpeiIds"));
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        open();
        // No login happens in this test, so the cart button is refused with the login toast and
        // LoginActivity is started.
        click(activity, R.id.b_add_car);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        next(activity, LoginActivity.class);
    }

    @Test
    public void addingWithoutASpecificationIsRefused() throws Exception {
        login("13800000009");
        open();
        click(activity, R.id.b_add_car);
        assertEquals("请选择产品规格！", ShadowToast.getTextOfLatestToast());
        // With no SKU chosen, no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buyNowOpensTheOrderWithTheChosenGoods() throws Exception {
        login("13800000009");
        GoodsBaseInfoFragment base = open();
        chooseAddress(base);
        Dialog dialog = chooseSku(base, 1);
        // Count trace: starting at 1, two tv_add taps give 3 and one tv_less gives 2, which the
        // order line shows.
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.tv_less).performClick();
        dialog.findViewById(R.id.button3).performClick();
        // button3 (buy now) opens SubmitOrderActivity directly with the chosen line, without going
        // through the cart.
        SubmitOrderActivity submit = next(activity, SubmitOrderActivity.class);
        RecyclerView lines = submit.findViewById(R.id.rl_content);
        waitFor(() -> lines.getAdapter() != null && count(lines) == 2);
        assertEquals("华东机床旗舰店", text(row(lines, 0), R.id.cb_checked_store_all));
        assertEquals("VMC850 立式加工中心", text(row(lines, 1), R.id.iv_goods_name));
        assertEquals("规格：四轴 BT40", text(row(lines, 1), R.id.iv_goods_attr));
        // The unit price is SKU 1's 318000, not the detail's 268000.
        assertEquals("单价：￥318000.0", text(row(lines, 1), R.id.tv_goods_price));
        assertEquals("2", ((EditText) row(lines, 1).findViewById(R.id.et_num)).getText().toString());
        // The receiver name comes from the address stored by chooseAddress and may arrive after
        // the lines, hence its own wait.
        waitFor(() -> "收件人：李四".equals(((TextView) submit.findViewById(R.id.username)).getText().toString()));
    }

    @Test
    public void theHeartCollectsTheGoodsIntoMyCollection() throws Exception {
        login("13800000009");
        GoodsBaseInfoFragment base = open();
        ImageView heart = base.getView().findViewById(R.id.iv_collect);
        heart.performClick();
        waitForToast("收藏成功");
        // The heart's drawable switching to collect2 is the visible sign that the goods item is
        // collected.
        assertEquals(R.drawable.collect2, shadowOf(heart.getDrawable()).getCreatedFromResId());

        back();
        click(main, R.id.rb_me);
        RecyclerView me = laidOut(tab(main, MyCenterFragment.class).getView().findViewById(R.id.rv_content));
        ((View) find(me, TextView.class, "我的收藏").getParent()).performClick();
        RecyclerView mine = next(main, MyCollectionActivity.class).findViewById(R.id.rl_content);
        // One item, the one collected above.
        waitFor(() -> count(mine) == 1);
        assertEquals("VMC850 立式加工中心", text(row(mine, 0), R.id.tv_goods_name));
    }

    @Test
    public void detailTabShowsTheDetailsPageAndSeeAllOpensTheReviewTab() {
        GoodsBaseInfoFragment base = open();
        // Tab 1 of tl_tab_menu shows GoodsDetailFragment. rad_2 switches it to its second page,
        // taken here as child fragment 1.
        activity.<TabLayout>findViewById(R.id.tl_tab_menu).getTabAt(1).select();
        GoodsDetailFragment details = tab(activity, GoodsDetailFragment.class);
        click(activity, R.id.rad_2);
        Fragment standard = details.getChildFragmentManager().getFragments().get(1);
        WebView web = standard.getView().findViewById(R.id.webView);
        // No SKU was chosen in this test, and the URL carries goodNumber g1 with skuId left empty.
        assertEquals(HttpUtils.BASE_URL + "app/good-standard.html?goodNumber=g1&skuId=", shadowOf(web).getLastLoadedUrl());

        // See-all on the base page must select tab 2, the review tab, whose list then holds 3
        // reviews where the base page showed 2.
        base.getView().findViewById(R.id.b_all_review).performClick();
        assertEquals(2, activity.<TabLayout>findViewById(R.id.tl_tab_menu).getSelectedTabPosition());
        GoodsReviewFragment reviews = tab(activity, GoodsReviewFragment.class);
        waitFor(() -> count(reviews.getView().findViewById(R.id.rl_content)) == 3);
    }

    /** The screen that the system rebuilds (after a turn of the phone) shows the pictures again. */
    @Test
    public void aRebuiltScreenShowsThePicturesAgain() {
        open();
        // A second activity is built from the same intent and recreated, which tears it down and
        // builds it again as the system does on a configuration change. The test then checks that
        // the rebuilt instance's picture fragment is filled again.
        ActivityController<GoodsDetailActivity> rebuilt = Robolectric.buildActivity(GoodsDetailActivity.class, activity.getIntent()).setup().recreate();
        settle();
        GoodsBaseInfoFragment base = tab(rebuilt.get(), GoodsBaseInfoFragment.class);
        // The picture fragment lives in the base fragment's child manager, hence the overload
        // taking a FragmentManager.
        GoodImgShowFragment pictures = tab(base.getChildFragmentManager(), GoodImgShowFragment.class);
        assertEquals(1, ((ViewPager) pictures.getView().findViewById(R.id.banner)).getAdapter().getCount());
        // The extra activity is taken through pause, stop and destroy so that it does not outlive
        // the test.
        rebuilt.pause().stop().destroy();
    }

    /** The store entry is followed in StoreActivityTest. */
    @Test
    public void chatAndAddressEntriesOpenTheirScreens() throws Exception {
        login("13800000009");
        GoodsBaseInfoFragment base = open();
        click(activity, R.id.tv_go_chat);
        // The chat screen loads a web panel for the goods item's store, s1, passed as shopId.
        GoodsChatActivity chat = next(activity, GoodsChatActivity.class);
        assertEquals(HttpUtils.BASE_URL + "app/kefu_chat_panel.html?shopId=s1",
                shadowOf((WebView) chat.findViewById(R.id.web_chat)).getLastLoadedUrl());

        chooseAddress(base);
        assertEquals("江苏省苏州市星湖街 1 号", text(base.getView(), R.id.tv_address));
    }
}
