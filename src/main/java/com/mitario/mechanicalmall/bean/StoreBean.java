/*
 * Holds a shop's profile as name, storePhoto, shoplunboimg, shopgodimg and shopvideo strings, all
 * read-only; the class stores each one as a single string and never splits or parses it.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 店铺信息
 */
public class StoreBean {
    private String storeName;
    private String storePhoto;
    private String shoplunboimg;
    private String shopgodimg;
    private String shopvideo;

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public String getShoplunboimg() {
        return shoplunboimg;
    }

    public String getShopgodimg() {
        return shopgodimg;
    }

    public String getShopvideo() {
        return shopvideo;
    }
}
