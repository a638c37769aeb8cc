package com.mitario.mechanicalmall.bean;

/**
 * 首页分类菜单项
 */
public class ClassifyBean {
}
