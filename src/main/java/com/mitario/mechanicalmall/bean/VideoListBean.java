package com.mitario.mechanicalmall.bean;

/**
 * 我发布的视频
 */
public class VideoListBean {
}
