package com.mitario.mechanicalmall.bean;

/**
 * 视频详情页的推荐视频
 */
public class VideoDetailsRecommend {
}
