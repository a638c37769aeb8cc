package com.mitario.mechanicalmall.bean;

/**
 * 商品规格（SKU）
 */
public class GoodSkuListBean {
}
