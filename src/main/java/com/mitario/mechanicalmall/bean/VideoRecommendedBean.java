package com.mitario.mechanicalmall.bean;

/**
 * 推荐视频
 */
public class VideoRecommendedBean {

    public static class JxmyvideozhuListBean {
    }
}
