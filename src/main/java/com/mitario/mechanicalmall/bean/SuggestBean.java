package com.mitario.mechanicalmall.bean;

/**
 * 投诉建议
 */
public class SuggestBean {
}
