package com.mitario.mechanicalmall.bean;

/**
 * 视频排行前十
 */
public class VideoTop10Bean {
}
