package com.mitario.mechanicalmall.view.goods_detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.utils.AccountUtil;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;
import com.mitario.mechanicalmall.view.home.event.SubmitEvent;
import com.mitario.mechanicalmall.view.my_info.AddressManageActivity;
import com.mitario.mechanicalmall.view.my_info.MyCollectionActivity;
import com.mitario.mechanicalmall.view.order_info.SubmitOrderActivity;
import com.mitario.mechanicalmall.view.store.StoreActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods detail screen, opened with the extras its openers (home floors, class lists, store lists,
 * hot goods) put: goodNumber, shopId and king.
 */
public class GoodsDetailActivityTest extends ServerTest {
    private ActivityController<GoodsDetailActivity> controller;
    private GoodsDetailActivity activity;
    private String token;

    @Before
    public void loggedOut() {
        MechanicalApp.isLogin = false;
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MechanicalApp.isLogin = false;
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Logs in as LoginActivity's loginSuccess does, with a user registered on the stand-in. */
    private void logIn() throws Exception {
        token = server.newId();
        server.users.put(token, new JSONObject().put("id", token).put("tel", "13800000009").put("acount", "13800000009").put("pswd", "pw123456"));
        UserInfoBean info = new UserInfoBean();
        info.setPhone("13800000009");
        MechanicalApp.loginSuccess(info, token);
        AccountUtil.writeUserInfo(info);
    }

    private GoodsBaseInfoFragment open(String goodNumber, String shopId, String king) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("goodNumber", goodNumber).putExtra("shopId", shopId).putExtra("king", king);
        controller = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        activity = controller.get();
        GoodsBaseInfoFragment base = page(GoodsBaseInfoFragment.class);
        waitFor(() -> text(base.getView(), R.id.tv_goods_name).length() > 0);
        return base;
    }

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return (RecyclerView) list;
    }

    private static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** Taps the address row, and AddressManageActivity answers with the chosen address. */
    private void chooseAddress(GoodsBaseInfoFragment base) {
        base.getView().findViewById(R.id.ll_address).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra("type", 0));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("site", "江苏省苏州市星湖街 1 号"));
    }

    /** Opens the specification dialog and taps the given SKU. */
    private Dialog chooseSku(GoodsBaseInfoFragment base, int sku) {
        base.getView().findViewById(R.id.ll_attr).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        laidOut(dialog.findViewById(R.id.recyclerView3)).getChildAt(sku).performClick();
        return dialog;
    }

    @Test
    public void openingShowsPicturesNamePriceSpecificationsReviewsAndHotGoods() {
        GoodsBaseInfoFragment base = open("g1", "s1", "11");
        View v = base.getView();
        assertEquals("VMC850 立式加工中心", text(v, R.id.tv_goods_name));
        assertEquals("￥268000.0", text(v, R.id.tv_goods_price));
        assertEquals("快递费：￥2000.0", text(v, R.id.tv_goods_carriage_price));
        assertEquals("月销:35份", text(v, R.id.tv_goods_sales_num));
        assertEquals(1, ((ViewPager) v.findViewById(R.id.vp_content)).getAdapter().getCount());
        waitFor(() -> ((RecyclerView) v.findViewById(R.id.recycle_ask)).getAdapter() != null
                && ((RecyclerView) v.findViewById(R.id.rl_content)).getAdapter() != null);
        RecyclerView reviews = laidOut(v.findViewById(R.id.recycle_ask));
        assertEquals(2, count(reviews));
        assertEquals("评论内容：第二台了，主轴很稳。", text(reviews.getChildAt(0), R.id.tv_review_content));
        RecyclerView hot = laidOut(v.findViewById(R.id.rl_content));
        assertEquals(2, count(hot));
        assertEquals("VMC850 立式加工中心", text(hot.getChildAt(0), R.id.tv_goods_name));

        v.findViewById(R.id.ll_attr).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        assertEquals(2, count(specs.findViewById(R.id.recyclerView3)));
        assertEquals(2, count(specs.findViewById(R.id.recyclerView4)));
        assertEquals("￥586000~￥628000", text(specs.getWindow().getDecorView(), R.id.textView29));
        assertEquals("库存5件", text(specs.getWindow().getDecorView(), R.id.textView31));
        specs.dismiss();
        v.findViewById(R.id.ll_par).performClick();
        assertEquals(4, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_content)).getAdapter().getCount());
    }

    /** Choosing a SKU sets the model and its price; each option adds or takes back its price. */
    @Test
    public void choosingASpecificationAndOptionsSetsTheModelAndTotal() {
        GoodsBaseInfoFragment base = open("g1", "s1", "11");
        Dialog dialog = chooseSku(base, 1);
        View d = dialog.getWindow().getDecorView();
        assertEquals("产品型号：四轴 BT40", text(base.getView(), R.id.tv_selected_attr));
        assertEquals("￥ 318000", text(d, R.id.textView29));
        RecyclerView options = laidOut(dialog.findViewById(R.id.recyclerView4));
        options.getChildAt(0).performClick();
        assertEquals("￥ 330000", text(d, R.id.textView29));
        options.getChildAt(0).performClick();
        assertEquals("￥ 318000", text(d, R.id.textView29));
    }

    @Test
    public void addToCartStoresTheChosenLineInTheUsersCart() throws Exception {
        logIn();
        GoodsBaseInfoFragment base = open("g5", "s2", "31");
        chooseAddress(base);
        Dialog dialog = chooseSku(base, 1);
        laidOut(dialog.findViewById(R.id.recyclerView4)).getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.button4).performClick();
        waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        String cart = new OkHttpClient().newCall(new Request.Builder()
                .url(HttpUtils.BASE_URL + "jx/app/shoppingCart/GoShopCart?userId=" + token).build()).execute().body().string();
        JSONArray lines = new JSONObject(cart).getJSONObject("obj").getJSONArray("s2");
        assertEquals(1, lines.length());
        assertEquals(2, lines.getJSONObject(0).getInt("count"));
        assertEquals("11kW 380V", lines.getJSONObject(0).getJSONObject("goodDetail").getString("good_sku_name"));
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        open("g1", "s1", "11");
        activity.findViewById(R.id.b_add_car).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addingWithoutASpecificationIsRefused() throws Exception {
        logIn();
        open("g1", "s1", "11");
        activity.findViewById(R.id.b_add_car).performClick();
        assertEquals("请选择产品规格！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buyNowOpensTheOrderWithTheChosenGoods() throws Exception {
        logIn();
        GoodsBaseInfoFragment base = open("g1", "s1", "11");
        chooseAddress(base);
        chooseSku(base, 0).findViewById(R.id.button3).performClick();
        assertEquals(SubmitOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<SimpleShoppingCar> lines = EventBus.getDefault().getStickyEvent(SubmitEvent.class).getList();
        assertEquals("华东机床旗舰店", lines.get(0).getStoreName());
        assertEquals("VMC850 立式加工中心", lines.get(1).getGoodName());
        assertEquals("三轴 BT40", lines.get(1).getGoodSpe());
        assertEquals(1, lines.get(1).getCount());
    }

    @Test
    public void theHeartCollectsTheGoods() throws Exception {
        logIn();
        GoodsBaseInfoFragment base = open("g1", "s1", "11");
        ImageView heart = base.getView().findViewById(R.id.iv_collect);
        heart.performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.collect2, shadowOf(heart.getDrawable()).getCreatedFromResId());

        RecyclerView mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get().findViewById(R.id.rl_content);
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        assertEquals("VMC850 立式加工中心", text(laidOut(mine).getChildAt(0), R.id.tv_goods_name));
    }

    @Test
    public void detailTabShowsTheDetailsPageAndReviewTabAllReviews() {
        open("g1", "s1", "11");
        activity.<android.support.design.widget.TabLayout>findViewById(R.id.tl_tab_menu).getTabAt(1).select();
        GoodsDetailFragment details = page(GoodsDetailFragment.class);
        details.getView().findViewById(R.id.rad_2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment standard = details.getChildFragmentManager().getFragments().get(1);
        WebView web = standard.getView().findViewById(R.id.webView);
        assertEquals(HttpUtils.BASE_URL + "app/good-standard.html?goodNumber=g1&skuId=", shadowOf(web).getLastLoadedUrl());

        activity.<android.support.design.widget.TabLayout>findViewById(R.id.tl_tab_menu).getTabAt(2).select();
        GoodsReviewFragment reviews = page(GoodsReviewFragment.class);
        waitFor(() -> count(reviews.getView().findViewById(R.id.rl_content)) == 3);
    }

    @Test
    public void storeChatAndAddressEntriesOpenTheirScreens() throws Exception {
        logIn();
        GoodsBaseInfoFragment base = open("g1", "s1", "11");
        activity.findViewById(R.id.tv_go_store).performClick();
        assertEquals(StoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tv_go_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(HttpUtils.BASE_URL + "app/kefu_chat_panel.html?shopId=s1", chat.getStringExtra("url"));
        GoodsChatActivity chatScreen = Robolectric.buildActivity(GoodsChatActivity.class, chat).setup().get();
        assertEquals(chat.getStringExtra("url"), shadowOf((WebView) chatScreen.findViewById(R.id.web_chat)).getLastLoadedUrl());

        chooseAddress(base);
        assertEquals("江苏省苏州市星湖街 1 号", text(base.getView(), R.id.tv_address));
    }
}
