package com.mitario.mechanicalmall.entity;

/**
 * 搜索提示
 */
public class SearchTips {
}
