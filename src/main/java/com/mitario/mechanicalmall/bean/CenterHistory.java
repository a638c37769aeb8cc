package com.mitario.mechanicalmall.bean;

/**
 * 个人中心的浏览历史商品
 */
public class CenterHistory {
}
