/*
 * Holds one cart entry: ids, update date, goods and store numbers, a count, xuanpeiIds, and a
 * nested GoodDetailBean with title, brand, price, good_kucun and store name. Fields start null or
 * zero and change only through the setters. Nothing here validates or derives values, so callers
 * must check for nulls and ranges before use.
 */
package com.mitario.mechanicalmall.bean;

public class SimpleShoopingCarBean {

    private String id;
    private String updateDate;
    /**
     * goodNumber and storeNumber are text, so leading zeros survive and comparisons need equals.
     */
    private String goodNumber;
    private String inventoryId;
    private String storeNumber;
    /**
     * Defaults to 0 when never set; nothing here rejects a negative count.
     */
    private int count;
    /**
     * Held as one String; if it lists several ids, splitting them is left to the caller.
     */
    private String xuanpeiIds;
    /**
     * Null until set, so getGoodDetail().getGood_price() throws NullPointerException on an entry
     * without detail.
     */
    private GoodDetailBean goodDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getXuanpeiIds() {
        return xuanpeiIds;
    }

    public void setXuanpeiIds(String xuanpeiIds) {
        this.xuanpeiIds = xuanpeiIds;
    }

    public GoodDetailBean getGoodDetail() {
        return goodDetail;
    }

    public void setGoodDetail(GoodDetailBean goodDetail) {
        this.goodDetail = goodDetail;
    }

    /**
     * Static nested class, so instances can exist without an enclosing cart entry; its
     * underscore-style names differ from the camel-case names of the outer fields.
     */
    public static class GoodDetailBean {

        private String id;
        private String good_title;
        private String good_number;
        private String good_king;
        private String brand;
        private String good_browsemaps;
        /**
         * good_express is an int, so fractional amounts cannot be stored here.
         */
        private int good_express;
        private String good_place;
        private String good_show;
        private String skuId;
        private String good_sku_name;
        /**
         * good_price is an int as well; converting it to double is exact for every int value, so
         * no precision is lost if it is widened.
         */
        private int good_price;
        /**
         * good_kucun defaults to 0 when unset, which reads the same as an explicit 0.
         */
        private int good_kucun;
        private String store_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGood_title() {
            return good_title;
        }

        public void setGood_title(String good_title) {
            this.good_title = good_title;
        }

        public String getGood_number() {
            return good_number;
        }

        public void setGood_number(String good_number) {
            this.good_number = good_number;
        }

        public String getGood_king() {
            return good_king;
        }

        public void setGood_king(String good_king) {
            this.good_king = good_king;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getGood_browsemaps() {
            return good_browsemaps;
        }

        public void setGood_browsemaps(String good_browsemaps) {
            this.good_browsemaps = good_browsemaps;
        }

        public int getGood_express() {
            return good_express;
        }

        public void setGood_express(int good_express) {
            this.good_express = good_express;
        }

        public String getGood_place() {
            return good_place;
        }

        public void setGood_place(String good_place) {
            this.good_place = good_place;
        }

        public String getGood_show() {
            return good_show;
        }

        public void setGood_show(String good_show) {
            this.good_show = good_show;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getGood_sku_name() {
            return good_sku_name;
        }

        public void setGood_sku_name(String good_sku_name) {
            this.good_sku_name = good_sku_name;
        }

        public int getGood_price() {
            return good_price;
        }

        public void setGood_price(int good_price) {
            this.good_price = good_price;
        }

        public int getGood_kucun() {
            return good_kucun;
        }

        public void setGood_kucun(int good_kucun) {
            this.good_kucun = good_kucun;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }
}
