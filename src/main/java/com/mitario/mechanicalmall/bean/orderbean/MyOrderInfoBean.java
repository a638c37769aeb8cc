/*
 * Read-only model of one order in My Orders: a main order id, a state code, an update date,
 * xuanpeiIds text, consignee info and a list of detail lines. Each line links to its good, and the
 * good links to its shop. Only getters are declared at every level, so nothing here changes an
 * instance.
 */
package com.mitario.mechanicalmall.bean.orderbean;

import java.util.List;

/**
 * 我的订单
 */
public class MyOrderInfoBean {

    private String id;//主订单号
    /**
     * The state is a String, so comparisons must use "0" to "4" as text, not int literals.
     */
    private String state;//状态(0:待支付,1:待发货, 2:待收货, 3:待评价, 4:已完成)
    private String updateDate;
    /**
     * Kept as raw JSON array text; callers must parse it themselves to read the items.
     */
    private String xuanpeiIds;//选配（JSON 数组）
    private JxLogisticsAreaBean jxLogisticsArea;//收货信息
    /**
     * Detail lines of this order; a line reaches its store only through jxGood.shopId.
     */
    private List<DetailOrderListBean> detailOrderList;

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getXuanpeiIds() {
        return xuanpeiIds;
    }

    public JxLogisticsAreaBean getJxLogisticsArea() {
        return jxLogisticsArea;
    }

    public List<DetailOrderListBean> getDetailOrderList() {
        return detailOrderList;
    }

    public static class JxLogisticsAreaBean {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }

    public static class DetailOrderListBean {
        private String goodTitle;
        private String sku;
        private String price;
        /**
         * Besides the unit price, each line carries its own detailtotalPrice; both are strings, so
         * any arithmetic needs parsing first.
         */
        private String detailtotalPrice;
        private String goodCount;
        private JxGoodBean jxGood;

        public String getGoodTitle() {
            return goodTitle;
        }

        public String getSku() {
            return sku;
        }

        public String getPrice() {
            return price;
        }

        public String getDetailtotalPrice() {
            return detailtotalPrice;
        }

        public String getGoodCount() {
            return goodCount;
        }

        public JxGoodBean getJxGood() {
            return jxGood;
        }
    }

    public static class JxGoodBean {
        private String goodBrowsemaps;
        /**
         * Unlike the string-typed price and count fields, goodExpress is an int.
         */
        private int goodExpress;
        private ShopIdBean shopId;

        public String getGoodBrowsemaps() {
            return goodBrowsemaps;
        }

        public int getGoodExpress() {
            return goodExpress;
        }

        public ShopIdBean getShopId() {
            return shopId;
        }
    }

    /**
     * Despite its name, this holds both the store id and storeName that a line's good points to.
     */
    public static class ShopIdBean {
        private String id;
        private String storeName;

        public String getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
