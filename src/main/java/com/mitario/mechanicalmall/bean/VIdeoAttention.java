package com.mitario.mechanicalmall.bean;

/**
 * 关注的视频作者
 */
public class VIdeoAttention {
}
