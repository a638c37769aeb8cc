package com.mitario.mechanicalmall.bean;

/**
 * 商品规格参数
 */
public class SpecificationBean {
}
