/*
 * Wraps a single int type code, which stays 0 until setType is called.
 */
package com.mitario.mechanicalmall.view.goods_detail.event;

/**
 * 规格弹窗内价格/规格变化的通知：0 选配变化，1 规格价格，2 规格与总价
 */
public class UpdateShopping {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
