package com.mitario.mechanicalmall.bean;

/**
 * 我发布的视频（与推荐视频同一形状）
 */
public class VideoListBean extends VideoRecommendedBean {
}
