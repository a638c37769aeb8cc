package com.mitario.mechanicalmall.bean;

/**
 * 分类商品列表项
 */
public class ProductListBean {
}
