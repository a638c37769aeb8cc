/*
 * Holds one goods item on a home floor: number, title, image, order count, two IdBean references
 * and a SKU list. The item itself carries no price.
 */
package com.mitario.mechanicalmall.bean;

import java.util.List;

/**
 * 首页楼层中的商品
 */
public class HomeFloorInfo {
    private String goodNumber;
    private String goodTitle;
    private String goodBrowsemaps;
    private int orderCount;
    private IdBean shopId;
    private IdBean goodKing;
    /**
     * This list is the item's only price source; calling get(0) on a null or empty list throws.
     */
    private List<Sku> jxGoodSkuList;

    public String getGoodNumber() {
        return goodNumber;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public String getGoodBrowsemaps() {
        return goodBrowsemaps;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public IdBean getShopId() {
        return shopId;
    }

    public IdBean getGoodKing() {
        return goodKing;
    }

    public List<Sku> getJxGoodSkuList() {
        return jxGoodSkuList;
    }

    /**
     * 店铺、分类只带 id
     */
    public static class IdBean {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static class Sku {
        private double goodPrice;

        public double getGoodPrice() {
            return goodPrice;
        }
    }
}
