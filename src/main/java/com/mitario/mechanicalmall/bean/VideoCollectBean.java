package com.mitario.mechanicalmall.bean;

/**
 * 收藏的视频
 */
public class VideoCollectBean {
}
