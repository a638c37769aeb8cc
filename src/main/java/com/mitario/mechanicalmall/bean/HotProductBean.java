package com.mitario.mechanicalmall.bean;

/**
 * 店铺热销商品
 */
public class HotProductBean {
}
