/*
 * Header row for one store's block in the multi-type order list. It holds the store name and id
 * and the order state. getItemType always returns TYPE_TITLE so the adapter picks the header
 * layout.
 */
package com.mitario.mechanicalmall.bean.orderbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mitario.mechanicalmall.constant.Constant;

/**
 * 订单列表中店铺标题行
 */
public class OrderTitle implements MultiItemEntity, Constant {

    private String storeName;
    private String storeId;
    /**
     * The order state as an int; it is separate from the item type the adapter reads.
     */
    private int state;//订单状态

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getItemType() {
        return TYPE_TITLE;
    }
}
