/*
 * Wraps one browsed goods item for the personal center. The outer object holds only Good, and
 * Good's shop and goodKing links are Ref objects that carry nothing but an id.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 个人中心的浏览历史商品
 */
public class CenterHistory {
    /**
     * This is null until assigned, so callers must check it before reading nested fields.
     */
    private Good good;

    public Good getGood() {
        return good;
    }

    public static class Good {
        private String goodNumber;
        private String goodTitle;
        private double goodPrice;
        private String goodBrowsemaps;
        private int orderCount;
        /**
         * This holds a Ref, not an id string, so the id is read through getShopId().getId(). That
         * call throws NullPointerException if the Ref is absent.
         */
        private Ref shopId;
        private Ref goodKing;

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

        public int getOrderCount() {
            return orderCount;
        }

        public Ref getShopId() {
            return shopId;
        }

        public Ref getGoodKing() {
            return goodKing;
        }
    }

    /**
     * 店铺、分类等只带 id 的引用
     */
    public static class Ref {
        private String id;

        public String getId() {
            return id;
        }
    }
}
