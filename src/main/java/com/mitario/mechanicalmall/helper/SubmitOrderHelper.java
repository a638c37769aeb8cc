/*
 * Keeps one shared, mutable record of an item's store, cart, goods, price, quantity, stock and
 * freight values, reached through getInstance so that a value set by one caller can be read by a
 * later one. Fields start as null, false or 0 and keep their values until overwritten, since
 * nothing resets them.
 */
package com.mitario.mechanicalmall.helper;

/**
 * @desc 描述：用来传递数据给提交订单
 */

public class SubmitOrderHelper {
    private static SubmitOrderHelper instance;
    /**
     * Checks for null twice: the outer check skips the lock once the object exists, and the inner
     * check stops a thread that waited on the lock from making a second instance after another
     * thread has already made one.
     */
    public static SubmitOrderHelper getInstance(){
        if(instance == null){
            synchronized (SubmitOrderHelper.class){
                if(instance == null){
                    instance = new SubmitOrderHelper();
                }
            }
        }
        return instance;
    }
    /**
     * Read through isSelect() and written through setSelect(), following the boolean accessor
     * naming pattern.
     */
    private boolean isSelect;
    private String  storeName;      //店铺名
    private String  storeNum;       //店铺id
    private String  carid;          //购物车id
    private String  goodName;       //商品名称
    private String  goodSpe;        //商品规格
    private String  goodsImg;       //商品图片
    private String  goodsNum;       //商品id
    /**
     * price and express are doubles while xp_price is an int; each is set and read separately,
     * with no conversion between them here.
     */
    private double  price;
    private int     count;          //数量
    private int     kucun;          //库存
    private double  express;        //运费
    /**
     * No format is imposed here; whatever setIds stores is returned unchanged.
     */
    private String  ids;
    private int   xp_price;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodSpe() {
        return goodSpe;
    }

    public void setGoodSpe(String goodSpe) {
        this.goodSpe = goodSpe;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getKucun() {
        return kucun;
    }

    public void setKucun(int kucun) {
        this.kucun = kucun;
    }

    public double getExpress() {
        return express;
    }

    public void setExpress(double express) {
        this.express = express;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getXp_price() {
        return xp_price;
    }

    public void setXp_price(int xp_price) {
        this.xp_price = xp_price;
    }
}
