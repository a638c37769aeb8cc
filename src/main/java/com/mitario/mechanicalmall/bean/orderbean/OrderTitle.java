package com.mitario.mechanicalmall.bean.orderbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mitario.mechanicalmall.constant.Constant;

/**
 * 订单列表中店铺标题行
 */
public class OrderTitle implements MultiItemEntity, Constant {

    @Override
    public int getItemType() {
        return TYPE_TITLE;
    }
}
