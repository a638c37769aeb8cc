package com.mitario.mechanicalmall.bean;

/**
 * 店铺信息
 */
public class StoreBean {
}
