/*
 * Holds one cart row, either a shop row or a goods row, with a selection flag, a quantity and a
 * unit price. Only isSelect and goodsNum can be changed after creation.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 购物车条目（店铺行或商品行）
 */
public class ShoppingCarBean {

    private int type;//1 店铺 2 商品
    private boolean isSelect;
    private int goodsNum;//数量
    private double price;//单价

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getPrice() {
        return price;
    }
}
