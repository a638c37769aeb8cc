/*
 * Holds five String fields, each null until its setter runs; the class declares no constructor and
 * adds no logic beyond reading and writing them.
 */
package com.mitario.mechanicalmall.bean;

public class HomeFirstBean {

    private String picture;
    /**
     * shopId is text, not a number, so comparing it with another id needs equals rather than ==,
     * and leading zeros are kept.
     */
    private String shopId;
    private String goodKing;
    private String goodNumberTwo;
    private String storeplate;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGoodKing() {
        return goodKing;
    }

    public void setGoodKing(String goodKing) {
        this.goodKing = goodKing;
    }

    public String getGoodNumberTwo() {
        return goodNumberTwo;
    }

    public void setGoodNumberTwo(String goodNumberTwo) {
        this.goodNumberTwo = goodNumberTwo;
    }

    public String getStoreplate() {
        return storeplate;
    }

    public void setStoreplate(String storeplate) {
        this.storeplate = storeplate;
    }
}
