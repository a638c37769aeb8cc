/*
 * Holds one product line of an order for a multi-item list. OrderHelper fills it from an order's
 * detail entry. getItemType reports the content row type, so the adapter draws it with the content
 * layout between the store title row and the bottom summary row.
 */
package com.mitario.mechanicalmall.bean.orderbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mitario.mechanicalmall.constant.Constant;

/**
 * Implements Constant to read TYPE_CONTENT unqualified. All values stay strings exactly as
 * received, so nothing here parses or formats them.
 */
public class OrderCenter implements MultiItemEntity, Constant{

    private String img;
    private String title;
    private String speci;
    /**
     * xp holds the comma-joined names of the order's selected specifications, such as "A,B", or an
     * empty string when there are none.
     */
    private String xp;
    /**
     * totalprice is set from the detail line's price, which already covers the whole line;
     * deleteprice comes from that line's detailtotalPrice.
     */
    private String totalprice;
    private String deleteprice;
    private String count;

    public OrderCenter() {
    }

    public OrderCenter(String img, String title, String speci, String xp, String totalprice, String deleteprice, String count) {
        this.img = img;
        this.title = title;
        this.speci = speci;
        this.xp = xp;
        this.totalprice = totalprice;
        this.deleteprice = deleteprice;
        this.count = count;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpeci() {
        return speci;
    }

    public void setSpeci(String speci) {
        this.speci = speci;
    }

    public String getXp() {
        return xp;
    }

    public void setXp(String xp) {
        this.xp = xp;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getDeleteprice() {
        return deleteprice;
    }

    public void setDeleteprice(String deleteprice) {
        this.deleteprice = deleteprice;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public int getItemType() {
        // Returns the content type for every instance whatever its field values, so each
        // OrderCenter renders with the content row layout.
        return TYPE_CONTENT;
    }
}
