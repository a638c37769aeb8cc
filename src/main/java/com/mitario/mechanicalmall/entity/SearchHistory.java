package com.mitario.mechanicalmall.entity;

/**
 * 搜索历史
 */
public class SearchHistory {
}
