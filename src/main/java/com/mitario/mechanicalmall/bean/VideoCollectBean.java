/*
 * Holds one collected video with its author and time. The author is stored next to the video and
 * also inside it through video.getUserid(), and the class does not check that the two agree.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 收藏的视频：视频、它的作者和收藏时间
 */
public class VideoCollectBean {
    private VideoRecommendedBean video;
    private VideoRecommendedBean.UseridBean userid;
    private String updateDate;

    public VideoRecommendedBean getVideo() {
        return video;
    }

    public VideoRecommendedBean.UseridBean getUserid() {
        return userid;
    }

    public String getUpdateDate() {
        return updateDate;
    }
}
