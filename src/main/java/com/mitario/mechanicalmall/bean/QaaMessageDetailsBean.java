package com.mitario.mechanicalmall.bean;

/**
 * 文章详情
 */
public class QaaMessageDetailsBean {
}
