package com.mitario.mechanicalmall.view.home.event;

import com.mitario.mechanicalmall.bean.SimpleShoppingCar;

import java.util.List;

/**
 * 提交订单：要下单的商品行与来源（1 立即购买）
 */
public class SubmitEvent {
    private List<SimpleShoppingCar> list;
    private int type;

    public List<SimpleShoppingCar> getList() {
        return list;
    }

    public void setList(List<SimpleShoppingCar> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
