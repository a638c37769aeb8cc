/*
 * Holds one goods item of a category list: number, title, order count, image, a SKU list, and shop
 * and goodKing references. StoreCompanyBean reuses the nested ShopIdBean and GoodKingBean, so a
 * change to them affects both classes.
 */
package com.mitario.mechanicalmall.bean;

import java.util.List;

/**
 * 分类商品列表项
 */
public class ProductListBean {
    private String goodNumber;
    private String goodTitle;
    private int orderCount;
    private String goodBrowsemaps;
    /**
     * The item has no price of its own; the price comes from a JxGoodSkuListBean entry, which
     * holds nothing else.
     */
    private List<JxGoodSkuListBean> jxGoodSkuList;
    private ShopIdBean shopId;
    private GoodKingBean goodKing;

    public String getGoodNumber() {
        return goodNumber;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getGoodBrowsemaps() {
        return goodBrowsemaps;
    }

    public List<JxGoodSkuListBean> getJxGoodSkuList() {
        return jxGoodSkuList;
    }

    public ShopIdBean getShopId() {
        return shopId;
    }

    public GoodKingBean getGoodKing() {
        return goodKing;
    }

    public static class JxGoodSkuListBean {
        private double goodPrice;

        public double getGoodPrice() {
            return goodPrice;
        }
    }

    public static class ShopIdBean {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static class GoodKingBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
