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
import com.mitario.mechanicalmall.view.home.event.SubmitEvent;
import com.mitario.mechanicalmall.view.my_info.AddressManageActivity;
import com.mitario.mechanicalmall.view.pay_related.PaySelectActivity;
import com.mitario.mechanicalmall.view.pay_related.TopupActivity;
import com.mitario.mechanicalmall.view.review.AddToReviewActivity;
import com.mitario.mechanicalmall.view.review.ReleaseReviewActivity;
import com.mitario.mechanicalmall.view.review.ReviewDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderFlowTest extends CartOrderTest {

    /** SubmitOrderActivity as the cart opens it: picks an address, submits, and hands back PaySelectActivity's intent. */
    private Intent submit(Intent opened) {
        SubmitOrderActivity submit = start(Robolectric.buildActivity(SubmitOrderActivity.class, opened));
        submit.findViewById(R.id.ll_noAddress).performClick();
        ShadowActivity shadow = shadowOf(submit);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        assertEquals(AddressManageActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.intent.getIntExtra("type", 0));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("name", "张三").putExtra("tel", "13800000010")
                .putExtra("address", "江苏省/苏州市").putExtra("place", "工业园区1号"));
        assertEquals("收件人：张三", ((TextView) submit.findViewById(R.id.username)).getText().toString());
        submit.findViewById(R.id.tv_submit_order).performClick();
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /** An order of one goods line, made through SubmitOrderActivity as the cart's settle button hands it over. */
    private String order(String goodId, String spec, String store, String storeName, String title, double price) {
        SubmitEvent event = new SubmitEvent();
        event.setList(Arrays.asList(new SimpleShoppingCar(1, true, storeName),
                new SimpleShoppingCar(2, true, storeName, store, "", title, spec, "", goodId, price, 1, 9, 0, "", 0)));
        event.setType(2);
        EventBus.getDefault().postSticky(event);
        return submit(new Intent().putExtra("test", "test")).getStringExtra("orderid");
    }

    private String unpaid() {
        return order("g5", "7.5kW 380V", "s2", "智控电气专营店", "G120 通用变频器 7.5kW", 3200);
    }

    private RecyclerView orders(MyOrderInfoActivity activity, int type, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getArguments().getInt("type") == type) {
                    list[0] = f.getView().findViewById(R.id.rl_content);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == rows && list[0].findViewHolderForAdapterPosition(rows - 1) != null;
        });
        return list[0];
    }

    @Test
    public void settlingChosenLinesMakesTheOrderAndTakesThemOutOfTheCart() throws Exception {
        login();
        addToCart("g1", "k11", "s1", 1, null);
        addToCart("g5", "k51", "s2", 2, null);
        RecyclerView cart = openCart(4);
        row(cart, 1, R.id.cb_checked).performClick();
        host.findViewById(R.id.tv_pay).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), opened.getComponent().getClassName());

        Intent pay = submit(opened);
        assertEquals(PaySelectActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("268000.0(含运费：0.0)", pay.getStringExtra("allPrice"));
        JSONObject made = OrderApi.orders.values().iterator().next();
        assertEquals(pay.getStringExtra("orderid"), made.getString("mainOrderNumber"));
        assertEquals("VMC850 立式加工中心", made.getJSONArray("detailOrderList").getJSONObject(0).getString("goodTitle"));
        assertEquals("张三", made.getJSONObject("jxLogisticsArea").getString("userName"));
        assertEquals(1, cart().size());
        assertEquals("k51", cart().get(0).getString("inventoryId"));
    }

    private PaySelectActivity payScreen(String orderId) {
        return start(Robolectric.buildActivity(PaySelectActivity.class,
                new Intent().putExtra("orderid", orderId).putExtra("allPrice", "3200.0(含运费：0.0)")));
    }

    @Test
    public void payingAsksForThePayStringAndAlipaysAnswerLeavesTheOrderUnpaid() throws Exception {
        login();
        String id = unpaid();
        PaySelectActivity pay = payScreen(id);
        assertEquals("3200.0(含运费：0.0)", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "支付失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", OrderApi.orders.values().iterator().next().getString("state"));
    }

    @Test
    public void paidAnswerOpensMyOrders() throws Exception {
        PaySelectActivity pay = payScreen("1");
        Field handler = PaySelectActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        Message paid = Message.obtain(null, 1, Collections.singletonMap("resultStatus", "9000"));
        ((Handler) handler.get(pay)).sendMessage(paid);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(MyOrderInfoActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myOrdersTabListsThatStateAndCancelRemovesTheOrder() throws Exception {
        login();
        String paid = unpaid();
        String open = unpaid();
        OrderApi.orders.values().stream().filter(o -> o.optString("mainOrderNumber").equals(paid)).findFirst().get().put("state", "1");
        MyOrderInfoActivity activity = start(Robolectric.buildActivity(MyOrderInfoActivity.class,
                new Intent().putExtra("type", Constant.ORDER_NO_PAY)));
        RecyclerView list = orders(activity, 0, 3);
        assertEquals("共1件商品 合计:￥3200.0元，含运费(￥0元)", ((TextView) row(list, 2, R.id.item_bottom_result)).getText().toString());

        row(list, 2, R.id.item_bottom_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySelectActivity.class.getName(), pay.getComponent().getClassName());
        String orderId = pay.getStringExtra("orderid");
        assertEquals(open, OrderApi.orders.get(orderId).getString("mainOrderNumber"));

        row(list, 2, R.id.item_bottom_cancel).performClick();
        waitFor(() -> !OrderApi.orders.containsKey(orderId) && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("暂无订单数据", ((TextView) list.getChildAt(0).findViewById(R.id.tv_hint_text)).getText().toString());
        assertEquals(1, OrderApi.orders.size());
    }

    @Test
    public void everyStateShowsItsOwnTitleAndButtons() throws Exception {
        login();
        unpaid();
        unpaid();
        String[] states = {"2", "1"};
        int i = 0;
        for (JSONObject o : OrderApi.orders.values()) {
            o.put("state", states[i++]);
        }
        MyOrderInfoActivity activity = start(Robolectric.buildActivity(MyOrderInfoActivity.class,
                new Intent().putExtra("type", Constant.ORDER_ALL)));
        RecyclerView list = orders(activity, 4, 6);
        assertEquals("待发货", ((SuperTextView) row(list, 0, R.id.item_order_title)).getRightString());
        assertEquals(View.VISIBLE, row(list, 2, R.id.item_bottom_tips).getVisibility());
        assertEquals(View.GONE, row(list, 2, R.id.item_bottom_pay).getVisibility());
        assertEquals("待收货", ((SuperTextView) row(list, 3, R.id.item_order_title)).getRightString());
        assertEquals(View.VISIBLE, row(list, 5, R.id.item_bottom_wl).getVisibility());
        assertEquals(View.GONE, row(list, 5, R.id.item_bottom_cancel).getVisibility());
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsIt() throws Exception {
        login();
        unpaid();
        MyOrderInfoActivity activity = start(Robolectric.buildActivity(MyOrderInfoActivity.class,
                new Intent().putExtra("type", Constant.ORDER_NO_PAY)));
        RecyclerView list = orders(activity, 0, 3);
        row(list, 2, R.id.item_bottom_list).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), opened.getComponent().getClassName());

        OrderDetailsActivity details = start(Robolectric.buildActivity(OrderDetailsActivity.class, opened));
        String id = OrderApi.orders.keySet().iterator().next();
        assertEquals(id, ((SuperTextView) details.findViewById(R.id.id)).getRightString());
        assertEquals("待付款", ((SuperTextView) details.findViewById(R.id.state)).getRightString());
        assertEquals("张三", ((SuperTextView) details.findViewById(R.id.user)).getRightString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.item_bottom_pay).getVisibility());
        details.findViewById(R.id.item_bottom_cancel).performClick();
        waitFor(details::isFinishing);
        assertTrue(OrderApi.orders.isEmpty());
    }

    @Test
    public void returnsReviewsAndTopUpOpen() {
        ExchangeOrderActivity exchange = start(Robolectric.buildActivity(ExchangeOrderActivity.class));
        RecyclerView list = exchange.findViewById(R.id.recycle);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("暂无退换货订单", ((TextView) list.getChildAt(0).findViewById(R.id.tv_hint_text)).getText().toString());
        assertEquals("发表评价", ((TextView) start(Robolectric.buildActivity(ReleaseReviewActivity.class)).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("追加评价", ((TextView) start(Robolectric.buildActivity(AddToReviewActivity.class)).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("评价详情", ((TextView) start(Robolectric.buildActivity(ReviewDetailActivity.class)).findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(start(Robolectric.buildActivity(TopupActivity.class)).findViewById(R.id.b_top_up));
    }
}
