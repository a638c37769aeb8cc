package com.mitario.mechanicalmall.bean;

/**
 * 视频详情页的推荐视频（与推荐视频同一形状）
 */
public class VideoDetailsRecommend extends VideoRecommendedBean {
}
