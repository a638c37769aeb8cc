package com.mitario.mechanicalmall.bean;

/**
 * 新闻列表项
 */
public class NewsListBean {
}
