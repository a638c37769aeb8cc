/*
 * Shows one order's details and the action buttons that fit its state. The order arrives as a
 * sticky MyOrderInfoBean on the event bus. Registering in onCreate hands it to init on the main
 * thread, and init fills the text rows from the first item of the order and keeps the order id in
 * ids. Button clicks then use that id to ask the presenter to delete the order or to open the
 * payment screen. The presenter reports success through deleteOrderSuccess, which closes the
 * screen.
 */
package com.mitario.mechanicalmall.view.order_info;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.orderbean.MyOrderInfoBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.order_info.OrderDetailsModel;
import com.mitario.mechanicalmall.presenter.order_info.OrderDetailsPresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;
import com.mitario.mechanicalmall.view.pay_related.PaySelectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsModel, OrderDetailsPresenter> implements Contract.OrderDetailsContract.View {
    @BindView(R.id.bar)
    MyActionBarView bar;
    @BindView(R.id.title)
    SuperTextView title;
    @BindView(R.id.content)
    SuperTextView content;
    @BindView(R.id.id)
    SuperTextView id;
    @BindView(R.id.user)
    SuperTextView user;
    @BindView(R.id.date)
    SuperTextView date;
    @BindView(R.id.state)
    SuperTextView state;
    @BindView(R.id.cost)
    SuperTextView cost;
    @BindView(R.id.item_bottom_cancel)
    SuperButton itemBottomCancel;
    @BindView(R.id.item_bottom_pay)
    SuperButton itemBottomPay;
    @BindView(R.id.item_bottom_tips)
    SuperButton itemBottomTips;
    @BindView(R.id.item_bottom_ensure)
    SuperButton itemBottomEnsure;
    @BindView(R.id.item_bottom_tui)
    SuperButton itemBottomTui;
    @BindView(R.id.item_bottom_delete)
    SuperButton itemBottomDelete;
    @BindView(R.id.item_bottom_pj)
    SuperButton itemBottomPj;
    @BindView(R.id.item_bottom_wl)
    SuperButton itemBottomWl;
    /**
     * Order id set by init; it stays null until an order event arrives, and the cancel, delete and
     * pay buttons pass it on as it is.
     */
    String ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the subscriber is sticky, an order posted before this activity opened is
        // delivered to init during this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        bar.setListener(new MyActionBarView.SimpleActionBarListener() {
            public void backMenuClickCallback() {
                super.backMenuClickCallback();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.item_bottom_cancel, R.id.item_bottom_pay, R.id.item_bottom_tips, R.id.item_bottom_ensure, R.id.item_bottom_tui, R.id.item_bottom_delete, R.id.item_bottom_pj, R.id.item_bottom_wl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_bottom_cancel:
                // Cancel, shown for unpaid orders, and delete, shown for orders awaiting review,
                // make the same presenter call with the stored id.
                presenter.deleteOrder(ids);
                break;
            case R.id.item_bottom_pay:
                Intent intent = new Intent(OrderDetailsActivity.this, PaySelectActivity.class);
                intent.putExtra("orderid", ids);
                // allPrice carries the text that init wrote into the cost row.
                intent.putExtra("allPrice", cost.getRightString());
                startActivity(intent);
                break;
            case R.id.item_bottom_tips:
                // The tips, ensure, return, review and logistics buttons only show a toast with a
                // fixed message.
                showErrorWithStatus("已经提醒商家发货，请耐心等待");
                break;
            case R.id.item_bottom_ensure:
                showErrorWithStatus("确认收货");
                break;
            case R.id.item_bottom_tui:
                showErrorWithStatus("退货");
                break;
            case R.id.item_bottom_delete:
                presenter.deleteOrder(ids);
                break;
            case R.id.item_bottom_pj:
                showErrorWithStatus("评价对接中");
                break;
            case R.id.item_bottom_wl:
                showErrorWithStatus("正在对接物流，请耐心等待");
                break;
        }
    }

    @Override
    public void showErrorWithStatus(String str) {
        showToast(str);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void deleteOrderSuccess(String msg) {
        // The presenter's message is not shown; a fixed success text appears instead, and then the
        // screen closes.
        showErrorWithStatus("订单处理成功");
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void init(MyOrderInfoBean myinfoBean) {
        ids = myinfoBean.getId();
        //状态(0:待支付,1:待发货, 2:待收货, 3:待评价)
        switch (myinfoBean.getState()) {
            // Each state makes its own buttons visible; for example, "2" shows confirm-receipt and
            // logistics. A state outside "0" to "4" leaves the title and all buttons as the layout
            // set them, and a null state throws in the string switch.
            case "0":
                title.setRightString("待付款");
                itemBottomPay.setVisibility(View.VISIBLE);
                itemBottomCancel.setVisibility(View.VISIBLE);
                break;
            case "1":
                title.setRightString("待发货");
                itemBottomTips.setVisibility(View.VISIBLE);
                break;
            case "2":
                title.setRightString("待收货");
                itemBottomEnsure.setVisibility(View.VISIBLE);
                itemBottomWl.setVisibility(View.VISIBLE);
                break;
            case "3":
                title.setRightString("待评价");
                itemBottomDelete.setVisibility(View.VISIBLE);
                itemBottomPj.setVisibility(View.VISIBLE);
                break;
            case "4":
                title.setRightString("");
                itemBottomTui.setVisibility(View.VISIBLE);
                break;
        }
        // Only the first detail entry is read, and an empty list throws here. If there is no shop,
        // the left side of the title keeps its layout text.
        if (myinfoBean.getDetailOrderList().get(0).getJxGood().getShopId() != null) {
            title.setLeftString(myinfoBean.getDetailOrderList().get(0).getJxGood().getShopId().getStoreName());
        }
        ImgLoadUtils.getInstance().LoadByGlide(OrderDetailsActivity.this, content.getLeftIconIV(), myinfoBean.getDetailOrderList().get(0).getJxGood().getGoodBrowsemaps());
        content.setLeftTopString(myinfoBean.getDetailOrderList().get(0).getGoodTitle())
                .setLeftString("标准配置：" + myinfoBean.getDetailOrderList().get(0).getSku())
                .setLeftBottomString("选装配置：")
                .setRightTopString(myinfoBean.getDetailOrderList().get(0).getPrice())
                .setRightString(myinfoBean.getDetailOrderList().get(0).getDetailtotalPrice())
                .setRightBottomString("×" + myinfoBean.getDetailOrderList().get(0).getGoodCount());
        // Strikes through the right text, which holds the detail total price.
        content.getRightTextView().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        id.setRightString(myinfoBean.getId());
        user.setRightString(myinfoBean.getJxLogisticsArea().getUserName());
        date.setRightString(myinfoBean.getUpdateDate());
        // Copies the state label from the title, so it must follow the switch; for state "4" it is
        // empty.
        state.setRightString(title.getRightString());

        // Example: count 2, detail total price 200 and express 10 give "共2件商品，合计￥200元,含运费（￥10元)".
        // getDetailtotalPrice is used as given, since it already covers the count.
        cost.setRightString("共" + myinfoBean.getDetailOrderList().get(0).getGoodCount() + "件商品，合计￥" + myinfoBean.getDetailOrderList().get(0).getDetailtotalPrice() + "元,含运费（￥" + myinfoBean.getDetailOrderList().get(0).getJxGood().getGoodExpress() + "元)");

    }
}
