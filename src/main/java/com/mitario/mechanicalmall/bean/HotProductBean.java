/*
 * Holds one hot-selling goods item of a shop: number, title, image, a single priceRuling, order
 * count and two IdBean references, all read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 店铺热销商品
 */
public class HotProductBean {
    private String goodNumber;
    private String goodTitle;
    private String goodBrowsemaps;
    private double priceRuling;
    private int orderCount;
    private IdBean shopId;
    /**
     * This IdBean is its own nested type, distinct from HomeFloorInfo.IdBean and
     * CenterHistory.Ref, even though all three carry only an id.
     */
    private IdBean goodKing;

    public String getGoodNumber() {
        return goodNumber;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public String getGoodBrowsemaps() {
        return goodBrowsemaps;
    }

    public double getPriceRuling() {
        return priceRuling;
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

    /**
     * 店铺、分类只带 id
     */
    public static class IdBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
