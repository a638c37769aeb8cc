/*
 * Binds an order list made of three kinds of rows into a RecyclerView through
 * BaseMultiItemQuickAdapter: a store header, one row per product, and a footer with totals and
 * action buttons. The constructor maps item types 0, 1 and 2 to their layouts. convert switches on
 * the same type to cast the item to OrderTitle, OrderCenter or OrderBottom and fill the row.
 * Header and footer each read an order state from 0 to 4, which picks the status label and the
 * footer buttons that are shown. Taps on footer buttons are registered as child clicks for the
 * code that owns the adapter to handle.
 */
package com.mitario.mechanicalmall.adapter;

import android.graphics.Paint;
import android.view.View;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.orderbean.OrderBottom;
import com.mitario.mechanicalmall.bean.orderbean.OrderCenter;
import com.mitario.mechanicalmall.bean.orderbean.OrderTitle;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

/**
 * Implements Constant, so the constants declared there can be used here without qualification.
 */
public class OrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>implements Constant {
    /**
     * The data list is handed to the base adapter. Each item's getItemType must return the number
     * whose class convert casts to (0 OrderTitle, 1 OrderCenter, 2 OrderBottom), or the cast
     * throws ClassCastException.
     */
    public OrderAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0,R.layout.item_order_title);
        addItemType(1,R.layout.item_order_content);
        addItemType(2,R.layout.item_order_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the type numbers registered in the constructor, so a new row kind needs
        // both an addItemType call and a case here.
        switch (item.getItemType()){
            case 0:
                OrderTitle orderTitle = (OrderTitle) item;
                SuperTextView stTitle = helper.getView(R.id.item_order_title);
                stTitle.setLeftString(orderTitle.getStoreName());
                // Maps state to the right-hand status label: 0 awaiting payment, 1 awaiting
                // shipment, 2 awaiting receipt, 3 awaiting review, and 4 blank. Any other value
                // sets no text, so a recycled row keeps the label it showed before.
                switch (orderTitle.getState()){
                    case 0:
                        stTitle.setRightString("待付款");
                        break;
                    case 1:
                        stTitle.setRightString("待发货");
                        break;
                    case 2:
                        stTitle.setRightString("待收货");
                        break;
                    case 3:
                        stTitle.setRightString("待评价");
                        break;
                    case 4:
                        stTitle.setRightString("");
                        break;
                }
                break;
            case 1:
                OrderCenter orderCenter = (OrderCenter) item;
                SuperTextView  stCenter = helper.getView(R.id.item_order_content);
                // Fills the corners and centre of one SuperTextView. The left side shows the
                // title, the standard configuration and the optional configuration. The right side
                // shows the current price, the crossed price and the quantity, so a count of 3
                // reads ×3. Prices appear exactly as the getters return them, with no formatting.
                stCenter.setLeftTopString(orderCenter.getTitle())
                        .setLeftString("标准配置："+orderCenter.getSpeci())
                        .setLeftBottomString("选装配置："+orderCenter.getXp())
                        .setRightTopString(orderCenter.getTotalprice())
                        .setRightString(orderCenter.getDeleteprice())
                        .setRightBottomString("×"+orderCenter.getCount());
                // Draws the right-hand crossed price with a strike-through line by setting the
                // flags on that text view's paint.
                stCenter.getRightTextView().getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
                // Loads the product image into the left icon view through Picasso, passing
                // R.drawable.pic2 along with the image address.
                ImgLoadUtils.getInstance().LoadByPicasso(mContext,stCenter.getLeftIconIV(),orderCenter.getImg(),R.drawable.pic2);
                break;
            case 2:
                // After the visibility switch, all eight buttons get child-click listeners on
                // every bind, whatever their visibility. item_bottom_result then gets a summary of
                // item count, total and shipping: with count 2, total 500 and express 20 it reads
                // 共2件商品 合计:￥500元，含运费(￥20元).
                OrderBottom orderBottom = (OrderBottom) item;
                // The footer uses the same 0 to 4 states as the header. Each case sets all eight
                // buttons explicitly because rows are recycled, and a button left alone would keep
                // the visibility it had for the previous order. The list button is visible in
                // every state, and state 4 shows nothing else. Any other value changes no
                // visibility.
                switch (orderBottom.getType()){
                    case 0:
                        //待付款
                        helper.getView(R.id.item_bottom_list).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_cancel).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_pay).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_delete).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_pj).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_wl).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_ensure).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_tips).setVisibility(View.GONE);
                        break;
                    case 1:
                        //待发货
                        helper.getView(R.id.item_bottom_list).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_cancel).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_pay).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_delete).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_pj).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_wl).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_ensure).setVisibility(View.GONE);
                        // While an order awaits shipment, the tips view is the only one shown
                        // beside the list button.
                        helper.getView(R.id.item_bottom_tips).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        //待收货
                        helper.getView(R.id.item_bottom_list).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_cancel).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_pay).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_delete).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_pj).setVisibility(View.GONE);
                        // An order awaiting receipt shows the logistics and confirm-receipt
                        // buttons.
                        helper.getView(R.id.item_bottom_wl).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_ensure).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_tips).setVisibility(View.GONE);
                        break;
                    case 3:
                        //待评价
                        helper.getView(R.id.item_bottom_list).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_cancel).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_pay).setVisibility(View.GONE);
                        // An order awaiting review shows the delete and review buttons.
                        helper.getView(R.id.item_bottom_delete).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_pj).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_wl).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_ensure).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_tips).setVisibility(View.GONE);
                        break;
                    case 4:
                        //已完成
                        helper.getView(R.id.item_bottom_list).setVisibility(View.VISIBLE);
                        helper.getView(R.id.item_bottom_cancel).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_pay).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_delete).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_pj).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_wl).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_ensure).setVisibility(View.GONE);
                        helper.getView(R.id.item_bottom_tips).setVisibility(View.GONE);
                        break;
                }

                //前往物流
                helper.addOnClickListener(R.id.item_bottom_wl)
                //查看列表
                .addOnClickListener(R.id.item_bottom_list)
                //去付款
                .addOnClickListener(R.id.item_bottom_pay)
                //取消订单
                .addOnClickListener(R.id.item_bottom_cancel)
                //删除订单
                .addOnClickListener(R.id.item_bottom_delete)
                //确认收货
                .addOnClickListener(R.id.item_bottom_ensure)
                //去评价
                .addOnClickListener(R.id.item_bottom_pj)
                .addOnClickListener(R.id.item_bottom_tips)
                .setText(R.id.item_bottom_result,"共"+orderBottom.getCount()+"件商品 合计:￥"+orderBottom.getTotalPrice()+"元，含运费(￥"+orderBottom
                        .getExpress()+"元)");
                break;
        }
    }
}
