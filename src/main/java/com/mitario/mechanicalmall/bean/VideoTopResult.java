/*
 * Wraps a VideoTop10Bean with collect and click flags fixed at construction and changeable by
 * setters.
 */
package com.mitario.mechanicalmall.bean;

public class VideoTopResult {
    /**
     * Fields are package-private, so same-package code can write them directly, bypassing the
     * setters.
     */
    VideoTop10Bean bean;
    boolean isCollect;
    boolean isClick;

    public VideoTopResult(VideoTop10Bean bean, boolean isCollect, boolean isClick) {
        this.bean = bean;
        this.isCollect = isCollect;
        this.isClick = isClick;
    }

    public VideoTop10Bean getBean() {
        return bean;
    }

    public void setBean(VideoTop10Bean bean) {
        this.bean = bean;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
