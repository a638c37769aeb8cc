/*
 * Follows orders from the cart to payment and through the order lists. Settling ticked cart lines
 * makes an order on the server and takes those lines out of the cart. The pay screen's handler
 * answers payment, and the "me" tab's order rows open lists filtered by state, where orders can be
 * cancelled or opened. order builds an order without the cart: it posts the sticky SubmitEvent and
 * runs submit, which picks an address and returns the pay intent with the order id. orders waits
 * for a state tab's list to hold the expected rows.
 */
package com.mitario.mechanicalmall.view.order_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.mitario.mallserver.OrderApi;
import com.mitario.mechanicalmall.CartOrderTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.view.home.MyCenterFragment;
import com.mitario.mechanicalmall.view.home.event.SubmitEvent;
import com.mitario.mechanicalmall.model.my_info.AddAddressModel;
import com.mitario.mechanicalmall.view.my_info.AddressManageActivity;
import com.mitario.mechanicalmall.view.my_info.MyWalletActivity;
import com.mitario.mechanicalmall.view.pay_related.PaySelectActivity;
import com.mitario.mechanicalmall.view.pay_related.TopupActivity;
import com.mitario.mechanicalmall.view.review.AddToReviewActivity;
import com.mitario.mechanicalmall.view.review.ReleaseReviewActivity;
import com.mitario.mechanicalmall.view.review.ReviewDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderFlowTest extends CartOrderTest {

    /** On SubmitOrderActivity: picks an address on AddressManageActivity, submits, and hands back PaySelectActivity's intent. */
    private Intent submit(SubmitOrderActivity submit) {
        submit.findViewById(R.id.ll_noAddress).performClick();
        ShadowActivity shadow = shadowOf(submit);
        // The address screen is started for a result, and that start is also recorded in the plain
        // started-activity list, so it is taken off there too; otherwise the later peek would find
        // it instead of the pay screen.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        assertEquals(AddressManageActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.intent.getIntExtra("type", 0));
        // The result carries a picked address, so the form fills its receiver without the address
        // screen running.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("name", "张三").putExtra("tel", "13800000010")
                .putExtra("address", "江苏省/苏州市").putExtra("place", "工业园区1号"));
        assertEquals("收件人：张三", ((TextView) submit.findViewById(R.id.username)).getText().toString());
        submit.findViewById(R.id.tv_submit_order).performClick();
        // The pay screen starts only after the server answers the submit, so the test polls for
        // the start.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /** An order of one goods line with its chosen options, made through SubmitOrderActivity as the cart's settle button hands it over. */
    private String order(String goodId, String ids, String spec, String store, String storeName, String title, double price) {
        SubmitEvent event = new SubmitEvent();
        event.setList(Arrays.asList(new SimpleShoppingCar(1, true, storeName),
                new SimpleShoppingCar(2, true, storeName, store, "", title, spec, "", goodId, price, 1, 9, 0, ids, 150)));
        event.setType(2);
        // Sticky, so the SubmitOrderActivity built below still receives the event posted before it
        // exists.
        EventBus.getDefault().postSticky(event);
        ActivityController<SubmitOrderActivity> screen = Robolectric.buildActivity(SubmitOrderActivity.class, new Intent().putExtra("test", "test"));
        String id = submit(screen.setup().get()).getStringExtra("orderid");
        screen.pause().stop().destroy();
        return id;
    }

    private String unpaid() {
        // One g5 line with option o51 at 3200 in store s2; the pay screen later shows 3350.0,
        // which is 3200 plus the 150 passed with the line, as the cart priced k51 with o51.
        return order("g5", ",o51", "7.5kW 380V", "s2", "智控电气专营店", "G120 通用变频器 7.5kW", 3200);
    }

    /** From the app's start: the "me" tab, laid out. */
    private View meTab() {
        // Sets the main field that next(main, ...) reads in myOrders and in the tests.
        main = startApp();
        click(main, R.id.rb_me);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCenterFragment) {
                // Lays out the tab's list, so its order rows and entries exist before they are
                // found and clicked.
                layOut(f.getView().findViewById(R.id.rv_content));
                return f.getView();
            }
        }
        throw new AssertionError("no me tab");
    }

    /** The "me" tab's order row opens my orders on that row's tab. */
    private MyOrderInfoActivity myOrders(int rowId) {
        meTab().findViewById(rowId).performClick();
        return next(main, MyOrderInfoActivity.class);
    }

    private RecyclerView orders(MyOrderInfoActivity activity, int type, int rows) {
        // A one-element array lets the polling lambda hand out the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only fragments that already have a view are searched, and the tab is chosen by
                // its "type" argument: 0 for unpaid and 4 for all in these tests.
                if (f.getView() != null && f.getArguments().getInt("type") == type) {
                    list[0] = f.getView().findViewById(R.id.rl_content);
                }
            }
            // Each order takes a title row, one row per goods line and a bottom row of buttons, so
            // one one-line order needs 3 rows; the last row's holder must exist too, so rows can
            // be read by position.
            return list[0] != null && list[0].getAdapter().getItemCount() == rows && list[0].findViewHolderForAdapterPosition(rows - 1) != null;
        });
        return list[0];
    }

    @Test
    public void settlingChosenLinesMakesTheOrderAndTakesThemOutOfTheCart() throws Exception {
        user = login(TEL);
        call(new AddAddressModel().updateAddress("张三", TEL, "江苏省/苏州市", "工业园区1号", "0", user));
        addToCart("g1", "k11", "s1", 1, null);
        addToCart("g5", "k51", "s2", 2, ",o51");
        // Two stores with one line each make four rows.
        openCart(4);
        cartTab().getView().findViewById(R.id.cb_checked_all).performClick();
        cartTab().getView().findViewById(R.id.tv_pay).performClick();

        SubmitOrderActivity submit = next(main, SubmitOrderActivity.class);
        assertEquals("收件人：张三", text(submit, R.id.username));
        // a line unticked here is not ordered
        RecyclerView lines = submit.findViewById(R.id.rl_content);
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 4);
        // Unticks row 3, the g5 line, so only g1 is ordered.
        row(lines, 3, R.id.cb_checked).performClick();
        click(submit, R.id.tv_submit_order);
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(PaySelectActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("268000.0(含运费：2000.0)", pay.getStringExtra("allPrice"));
        // The server's only order carries the pay intent's id, the g1 line and the receiver, and
        // the cart keeps the unordered k51.
        JSONObject made = OrderApi.orders.values().iterator().next();
        assertEquals(pay.getStringExtra("orderid"), made.getString("mainOrderNumber"));
        assertEquals("VMC850 立式加工中心", made.getJSONArray("detailOrderList").getJSONObject(0).getString("goodTitle"));
        assertEquals("张三", made.getJSONObject("jxLogisticsArea").getString("userName"));
        assertEquals(1, cart().size());
        assertEquals("k51", cart().get(0).getString("inventoryId"));
    }

    @Test
    public void payingAsksForThePayStringAndAlipaysAnswerLeavesTheOrderUnpaid() throws Exception {
        user = login(TEL);
        unpaid();
        MyOrderInfoActivity orders = myOrders(R.id.rl_no_pay);
        // In the unpaid tab, the one one-line order fills rows 0 to 2, and row 2 holds its
        // buttons.
        row(orders(orders, 0, 3), 2, R.id.item_bottom_pay).performClick();
        PaySelectActivity pay = next(orders, PaySelectActivity.class);
        assertEquals("￥3350.0元，含运费(￥0元)", text(pay, R.id.tv_total_price));
        click(pay, R.id.tv_pay);
        waitForToast("支付失败，请稍后重试");
        // After the failure toast, the server still has the order in state 0.
        assertEquals("0", OrderApi.orders.values().iterator().next().getString("state"));
    }

    @Test
    public void paidAnswerOpensMyOrders() throws Exception {
        PaySelectActivity pay = Robolectric.buildActivity(PaySelectActivity.class, new Intent().putExtra("orderid", "1")).setup().get();
        // mHandler is private, so reflection reaches the handler that receives payment results.
        Field handler = PaySelectActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        // A message with what 1 and resultStatus 9000 is the answer this test expects the handler
        // to take as paid, shown by the 支付成功 toast and the start of my orders.
        Message paid = Message.obtain(null, 1, Collections.singletonMap("resultStatus", "9000"));
        ((Handler) handler.get(pay)).sendMessage(paid);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(MyOrderInfoActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myOrdersTabListsThatStateAndCancelRemovesTheOrder() throws Exception {
        user = login(TEL);
        String paid = unpaid();
        String open = unpaid();
        // Marking one order state 1 takes it out of the unpaid tab, so only the other order is
        // listed.
        OrderApi.orders.values().stream().filter(o -> o.optString("mainOrderNumber").equals(paid)).findFirst().get().put("state", "1");
        // the open order holds the same line twice, and its total is both lines'
        JSONArray lines = OrderApi.orders.values().stream().filter(o -> o.optString("mainOrderNumber").equals(open)).findFirst().get().getJSONArray("detailOrderList");
        // Copies the line as new JSON rather than adding the same object, which gives the order
        // two separate lines.
        lines.put(new JSONObject(lines.getJSONObject(0).toString()));
        // The one listed order now has a title row, two line rows and a bottom row, making 4 rows.
        RecyclerView list = orders(myOrders(R.id.rl_no_pay), 0, 4);
        // Two lines of 3350 make the 6700 total.
        assertEquals("共2件商品 合计:￥6700.0元，含运费(￥0元)", ((TextView) row(list, 3, R.id.item_bottom_result)).getText().toString());
        // A line row lists the chosen option by name after 选装配置.
        assertNotNull(find(row(list, 1, R.id.item_order_content), TextView.class, "选装配置：制动电阻"));

        row(list, 3, R.id.item_bottom_cancel).performClick();
        // Cancel removes the order on the server, the list then holds only its empty row, and the
        // state-1 order is the one left.
        waitFor(() -> OrderApi.orders.size() == 1 && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("暂无订单数据", ((TextView) list.getChildAt(0).findViewById(R.id.tv_hint_text)).getText().toString());
        assertEquals(paid, OrderApi.orders.values().iterator().next().getString("mainOrderNumber"));
        // the empty view's retry closes its loading dialog when the list comes back
        list.getChildAt(0).findViewById(R.id.empty_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void everyStateShowsItsOwnTitleAndButtons() throws Exception {
        user = login(TEL);
        unpaid();
        unpaid();
        // States are handed out in the server map's iteration order; the first three rows must
        // show 待发货 with tips and no pay button, and the last three 待收货 with logistics and confirm
        // but no cancel.
        String[] states = {"2", "1"};
        int i = 0;
        for (JSONObject o : OrderApi.orders.values()) {
            o.put("state", states[i++]);
        }
        MyOrderInfoActivity activity = Robolectric.buildActivity(MyOrderInfoActivity.class,
                new Intent().putExtra("type", Constant.ORDER_ALL)).setup().get();
        // Type 4 is the tab that ORDER_ALL opens, and two one-line orders make 6 rows.
        RecyclerView list = orders(activity, 4, 6);
        assertEquals("待发货", ((SuperTextView) row(list, 0, R.id.item_order_title)).getRightString());
        assertEquals(View.VISIBLE, row(list, 2, R.id.item_bottom_tips).getVisibility());
        assertEquals(View.GONE, row(list, 2, R.id.item_bottom_pay).getVisibility());
        assertEquals("待收货", ((SuperTextView) row(list, 3, R.id.item_order_title)).getRightString());
        assertEquals(View.VISIBLE, row(list, 5, R.id.item_bottom_wl).getVisibility());
        assertEquals(View.VISIBLE, row(list, 5, R.id.item_bottom_ensure).getVisibility());
        assertEquals(View.GONE, row(list, 5, R.id.item_bottom_cancel).getVisibility());
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsIt() throws Exception {
        user = login(TEL);
        unpaid();
        MyOrderInfoActivity activity = myOrders(R.id.rl_all_order);
        // Row 2, the bottom row of the only order, holds the button that opens its details.
        row(orders(activity, 4, 3), 2, R.id.item_bottom_list).performClick();
        OrderDetailsActivity details = next(activity, OrderDetailsActivity.class);
        // The server's map is keyed by the order id that the detail screen shows.
        String id = OrderApi.orders.keySet().iterator().next();
        assertEquals(id, ((SuperTextView) details.findViewById(R.id.id)).getRightString());
        assertEquals("待付款", ((SuperTextView) details.findViewById(R.id.state)).getRightString());
        assertEquals("张三", ((SuperTextView) details.findViewById(R.id.user)).getRightString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.item_bottom_pay).getVisibility());
        click(details, R.id.item_bottom_cancel);
        // Cancelling from details closes the screen once the server has removed the order.
        waitFor(details::isFinishing);
        assertTrue(OrderApi.orders.isEmpty());
    }

    @Test
    public void returnsOpenFromTheMeTabAndReviewsOpen() throws Exception {
        user = login(TEL);
        meTab().findViewById(R.id.rl_change_goods).performClick();
        ExchangeOrderActivity exchange = next(main, ExchangeOrderActivity.class);
        RecyclerView list = exchange.findViewById(R.id.recycle);
        // An empty returns list shows a single hint row.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("暂无退换货订单", ((TextView) list.getChildAt(0).findViewById(R.id.tv_hint_text)).getText().toString());
        click(exchange, R.id.iv_back);
        assertTrue(exchange.isFinishing());
        // The three review screens are built directly and checked only for their titles.
        assertEquals("发表评价", ((TextView) Robolectric.buildActivity(ReleaseReviewActivity.class).setup().get().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("追加评价", ((TextView) Robolectric.buildActivity(AddToReviewActivity.class).setup().get().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("评价详情", ((TextView) Robolectric.buildActivity(ReviewDetailActivity.class).setup().get().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void walletOpensTopUpAndBackCloses() throws Exception {
        user = login(TEL);
        ((View) find(meTab(), TextView.class, "我的钱包").getParent()).performClick();
        MyWalletActivity wallet = next(main, MyWalletActivity.class);
        click(wallet, R.id.b_go_topup);
        assertNotNull(next(wallet, TopupActivity.class).findViewById(R.id.b_top_up));
        click(wallet, R.id.iv_back);
        assertTrue(wallet.isFinishing());
    }
}
