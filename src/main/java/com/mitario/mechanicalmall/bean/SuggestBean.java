package com.mitario.mechanicalmall.bean;

/**
 * 投诉建议: 列表接口的一行, 以投诉列表的形式显示
 */
public class SuggestBean extends ComplaintVo {
}
