package com.mitario.mechanicalmall.bean;

/**
 * 商品详情
 */
public class GoodDetailBean {
}
