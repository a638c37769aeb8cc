package com.mitario.mechanicalmall.bean;

/**
 * 问答详情
 */
public class QaaDetailsBean {
}
