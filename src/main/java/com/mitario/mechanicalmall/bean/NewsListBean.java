/*
 * Holds one news list row: id, title, image, update date string and visit count, all read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 新闻列表项
 */
public class NewsListBean {
    private String id;
    private String title;
    private String image;
    private String updateDate;
    /**
     * This is an int, so it reads 0 when never set.
     */
    private int visit;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getVisit() {
        return visit;
    }
}
