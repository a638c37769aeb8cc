/*
 * Holds one entry of the all-videos list: id, title, cover, playtimes, upload time and an embedded
 * UpZhuBean.JxbaseregisteBean, all read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 全部视频列表项
 */
public class AllVideoBean {
    private String id;
    private String videotitle;
    private String videocover;
    private String playtimes;
    private String uploadtime;
    /**
     * This reuses the nested type from UpZhuBean, so a change to that type's shape also changes
     * this list item.
     */
    private UpZhuBean.JxbaseregisteBean jxbaseregiste;

    public String getId() {
        return id;
    }

    public String getVideotitle() {
        return videotitle;
    }

    public String getVideocover() {
        return videocover;
    }

    public String getPlaytimes() {
        return playtimes;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public UpZhuBean.JxbaseregisteBean getJxbaseregiste() {
        return jxbaseregiste;
    }
}
