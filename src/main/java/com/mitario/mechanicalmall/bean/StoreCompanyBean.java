package com.mitario.mechanicalmall.bean;

/**
 * 店铺商品
 */
public class StoreCompanyBean {
}
