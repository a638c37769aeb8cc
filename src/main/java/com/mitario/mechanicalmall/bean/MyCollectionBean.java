package com.mitario.mechanicalmall.bean;

/**
 * 我的收藏
 */
public class MyCollectionBean {
}
