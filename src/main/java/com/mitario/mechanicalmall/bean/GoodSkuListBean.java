/*
 * Holds one read-only goods SKU: id, name, a double price and a goodKucun int.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 商品规格（SKU）
 */
public class GoodSkuListBean {
    private String id;
    private String goodSkuName;
    private double goodPrice;
    private int goodKucun;

    public String getId() {
        return id;
    }

    public String getGoodSkuName() {
        return goodSkuName;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public int getGoodKucun() {
        return goodKucun;
    }
}
