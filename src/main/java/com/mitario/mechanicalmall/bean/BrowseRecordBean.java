package com.mitario.mechanicalmall.bean;

/**
 * 浏览记录
 */
public class BrowseRecordBean {
}
