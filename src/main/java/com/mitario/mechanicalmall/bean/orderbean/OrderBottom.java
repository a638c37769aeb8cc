package com.mitario.mechanicalmall.bean.orderbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mitario.mechanicalmall.constant.Constant;

/**
 * 订单列表中店铺合计行
 */
public class OrderBottom implements MultiItemEntity, Constant {

    @Override
    public int getItemType() {
        return TYPE_BOTTOM;
    }
}
