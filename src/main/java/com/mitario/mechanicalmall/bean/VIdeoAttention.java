/*
 * Holds one followed author: the author as VideoRecommendedBean.UseridBean, the follow time, and
 * that author's videos as a list of VideoRecommendedBean.
 */
package com.mitario.mechanicalmall.bean;

import java.util.List;

/**
 * 关注的视频作者：作者、关注时间和他发布的视频
 */
public class VIdeoAttention {
    private VideoRecommendedBean.UseridBean userid;
    private String updateDate;
    private List<VideoRecommendedBean> list;

    public VideoRecommendedBean.UseridBean getUserid() {
        return userid;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public List<VideoRecommendedBean> getList() {
        return list;
    }
}
