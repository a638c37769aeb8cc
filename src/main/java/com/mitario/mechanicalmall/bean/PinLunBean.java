package com.mitario.mechanicalmall.bean;

/**
 * 商品评论
 */
public class PinLunBean {
}
