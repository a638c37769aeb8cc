/*
 * Holds one goods item of a shop: number, title, a single goodPrice, an image, and references
 * typed as ProductListBean.ShopIdBean and ProductListBean.GoodKingBean.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 店铺商品
 */
public class StoreCompanyBean {
    private String goodNumber;
    private String goodTitle;
    private double goodPrice;
    private String goodBrowsemaps;
    /**
     * Because these types are shared, ids are read the same way as in ProductListBean, through
     * getShopId().getId().
     */
    private ProductListBean.ShopIdBean shopId;
    private ProductListBean.GoodKingBean goodKing;

    public String getGoodNumber() {
        return goodNumber;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public String getGoodBrowsemaps() {
        return goodBrowsemaps;
    }

    public ProductListBean.ShopIdBean getShopId() {
        return shopId;
    }

    public ProductListBean.GoodKingBean getGoodKing() {
        return goodKing;
    }
}
