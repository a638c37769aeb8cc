/*
 * Holds one collected item as goodShow and goodTitle strings, read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 我的收藏
 */
public class MyCollectionBean {
    private String goodShow;
    private String goodTitle;

    public String getGoodShow() { return goodShow; }
    public String getGoodTitle() { return goodTitle; }
}
