/*
 * One row of a shopping-cart list: type tells which of the two row kinds it is, isSelect tracks
 * whether it is selected, and the remaining fields hold store, goods and pricing data. The
 * three-argument constructor fills only type, selection and store name; the long one fills every
 * field. No method computes totals, so price, count, express and xp_price are stored exactly as
 * given.
 */
package com.mitario.mechanicalmall.bean;

public class SimpleShoppingCar {

    public static final int SHOPPING_CAR_HEAD = 1;
    public static final int SHOPPING_CAR_GOODS = 2;

    private int count;//数量
    /**
     * price and express are doubles while xp_price is an int; adding them promotes the int, so 9.9
     * + 5 gives 14.9.
     */
    private double price;//单价
    private double express;//运送费
    private int xp_price;//选配价格
    private int kucun;//库存
    /**
     * Starts at -1, matching neither SHOPPING_CAR_HEAD nor SHOPPING_CAR_GOODS, so a no-argument
     * instance has no valid kind until setType runs.
     */
    private int type = -1;
    private boolean isSelect;
    /******
     * 店铺信息
     ******************************************/
    private String storeNum;//店铺编号
    private String storeName;//店铺名称
    /****
     * 选配编号集合
     ************************************/
    private String ids;//选配编号集合
    /****
     * 商品属性
     ***************************************/
    private String carid;//购物车编号
    private String goodsNum;//商品编号
    private String goodName;//商品名称
    private String goodsImg;//商品图
    private String goodSpe;//商品规格

    public SimpleShoppingCar() {
    }

    /**
     * Goods fields stay null and numbers 0 here, so getGoodName, getGoodSpe and getGoodsImg return
     * null on such a row.
     */
    public SimpleShoppingCar(int type, boolean isSelect, String storeName) {
        this.type = type;
        this.isSelect = isSelect;
        this.storeName = storeName;
    }

    /**
     * Parameters run store name, store number, cart id, name, spec, image and goods number, then
     * price, count, kucun, express, ids and xp_price; seven adjacent Strings mean a swapped pair
     * still compiles.
     */
    public SimpleShoppingCar(int type, boolean isSelect, String storeName, String storeNum, String carid, String goodName, String goodSpe, String goodsImg, String goodsNum, double price, int count, int kucun, double express, String ids, int xp_price) {
        this.type = type;
        this.isSelect = isSelect;
        this.storeName = storeName;
        this.storeNum = storeNum;
        this.carid = carid;
        this.goodName = goodName;
        this.goodSpe = goodSpe;
        this.goodsImg = goodsImg;
        this.goodsNum = goodsNum;
        this.price = price;
        this.count = count;
        this.kucun = kucun;
        this.express = express;
        this.ids = ids;
        this.xp_price = xp_price;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodSpe() {
        return goodSpe;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter flips only this row's flag; no other row changes with it.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodSpe(String goodSpe) {
        this.goodSpe = goodSpe;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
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

    public String getGoodsNum() {
        return goodsNum;
    }

    public int getCount() {
        return count;
    }

    public int getXp_price() {
        return xp_price;
    }

    public void setXp_price(int xp_price) {
        this.xp_price = xp_price;
    }
}
