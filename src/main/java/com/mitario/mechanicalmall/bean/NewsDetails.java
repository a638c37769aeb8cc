package com.mitario.mechanicalmall.bean;

/**
 * 新闻详情
 */
public class NewsDetails {

    public static class ListBeanX {
    }
}
