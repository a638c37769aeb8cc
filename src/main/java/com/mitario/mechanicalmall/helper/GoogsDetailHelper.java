/*
 * Holds one process-wide set of goods-detail values (ids, numbers, specification, site, a count
 * and more), so any caller of getInstance sees what an earlier caller set. Nothing resets them, so
 * each value stays until it is overwritten, and fields never set are null, or 0 for currentValue.
 */
package com.mitario.mechanicalmall.helper;

public class GoogsDetailHelper {
    private String goodNumber;
    private String goodId;
    private String shopId;
    private String shopNumber;
    private String specification;
    private String ids;
    private String site;
    /**
     * Plain int, so it reads 0 until setCurrentValue is called, unlike the String fields, which
     * start as null.
     */
    private int currentValue;
    private String videoId;
    private String skuid;
    private String goodking;

    /**
     * Private so that the object handed out by getInstance is the only instance.
     */
    private GoogsDetailHelper(){}

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static GoogsDetailHelper getInstance(){
        if(instance == null){
            instance = new GoogsDetailHelper();
        }
        return instance;
    }

    public String getGoodking() {
        return goodking;
    }

    public void setGoodking(String goodking) {
        this.goodking = goodking;
    }

    /**
     * As a static field it is null before any call, even though it is declared after the first
     * getters, so the null check in getInstance works.
     */
    private static GoogsDetailHelper instance;

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getSite() {
        return site;
    }

    public String getIds() {
        return ids;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public String getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getShopNumber() {
        return shopNumber;
    }

    public void setShopNumber(String shopNumber) {
        this.shopNumber = shopNumber;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    /**
     * Lists every field except skuid and goodking.
     */
    @Override
    public String toString() {
        return "GoogsDetailHelper{" +
                "goodNumber='" + goodNumber + '\'' +
                ", goodId='" + goodId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", shopNumber='" + shopNumber + '\'' +
                ", specification='" + specification + '\'' +
                ", ids='" + ids + '\'' +
                ", site='" + site + '\'' +
                ", currentValue=" + currentValue +
                ", videoId='" + videoId + '\'' +
                '}';
    }
}
