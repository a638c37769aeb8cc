package com.mitario.mechanicalmall.bean;

/**
 * 全部视频列表项
 */
public class AllVideoBean {
}
