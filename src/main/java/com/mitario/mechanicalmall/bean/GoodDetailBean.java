/*
 * Holds the goods detail data: id, number, title, main image, carousel string, express cost, order
 * count, company name, shop, a list of description blocks and the SKU list. Everything is
 * read-only, and strings and lists stay null when they are not filled.
 */
package com.mitario.mechanicalmall.bean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodDetailBean {
    private String id;
    private String goodNumber;
    private String goodTitle;
    /** 主图 */
    private String goodBrowsemaps;
    /** 轮播图，以 | 分隔 */
    private String goodShow;
    private double goodExpress;
    private int orderCount;
    private String companyname;
    private ShopIdBean shopId;
    private List<JxGoodDescListBean> jxGoodDescList;
    /**
     * Unlike the other lists here, this one uses the top-level GoodSkuListBean rather than a
     * nested type.
     */
    private List<GoodSkuListBean> jxGoodSkuList;

    public String getId() {
        return id;
    }

    public String getGoodNumber() {
        return goodNumber;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public String getGoodBrowsemaps() {
        return goodBrowsemaps;
    }

    public String getGoodShow() {
        return goodShow;
    }

    public double getGoodExpress() {
        return goodExpress;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getCompanyname() {
        return companyname;
    }

    public ShopIdBean getShopId() {
        return shopId;
    }

    public List<JxGoodDescListBean> getJxGoodDescList() {
        return jxGoodDescList;
    }

    public List<GoodSkuListBean> getJxGoodSkuList() {
        return jxGoodSkuList;
    }

    /**
     * 店铺
     */
    public static class ShopIdBean {
        private String id;
        private String storeName;
        private String storeNumber;

        public String getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreNumber() {
            return storeNumber;
        }
    }

    /**
     * 商品描述：文字与视频
     */
    public static class JxGoodDescListBean {
        /**
         * A block may carry text, a video or both; nothing in this class requires either one.
         */
        private String goodDescContent;
        private String goodDescVideo;

        public String getGoodDescContent() {
            return goodDescContent;
        }

        public String getGoodDescVideo() {
            return goodDescVideo;
        }
    }
}
