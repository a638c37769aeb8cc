/*
 * Footer row for one store's block in a multi-type order list. It carries the order id, the order
 * state as an int, the total price, the express text and the total item count. getItemType always
 * returns TYPE_BOTTOM, and the multi-item adapter from the same library uses that value to choose
 * the footer layout.
 */
package com.mitario.mechanicalmall.bean.orderbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mitario.mechanicalmall.constant.Constant;

/**
 * 订单列表中店铺合计行
 */
public class OrderBottom implements MultiItemEntity, Constant {

    private String id;//订单号
    /**
     * This is the order state that decides the buttons; it is separate from the adapter item type
     * that getItemType returns.
     */
    private int type;//订单状态，决定显示哪些按钮
    private String totalPrice;
    private String express;
    private int count;//商品总数量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getItemType() {
        // TYPE_BOTTOM comes from the Constant interface this class implements, so it must stay
        // distinct from TYPE_TITLE.
        return TYPE_BOTTOM;
    }
}
