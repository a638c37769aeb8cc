package com.mitario.mechanicalmall.bean;

/**
 * 首页楼层中的商品
 */
public class HomeFloorInfo {
}
