/*
 * Carries the shopping-cart items chosen at checkout, together with an integer type code, to the
 * order submission screen; it only holds the two values and validates neither of them.
 */
package com.mitario.mechanicalmall.view.home.event;

import com.mitario.mechanicalmall.bean.SimpleShoppingCar;

import java.util.List;

/**
 * 购物车结算：把选中的条目交给提交订单界面（type 1 共用地址，2 默认地址）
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
