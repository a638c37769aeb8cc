package com.mitario.mechanicalmall.bean;

/**
 * 视频排行前十（与推荐视频同一形状）
 */
public class VideoTop10Bean extends VideoRecommendedBean {
}
