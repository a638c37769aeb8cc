package com.mitario.mechanicalmall.bean;

/**
 * 分类（左侧大类及其子类）
 */
public class ClassifyDetailsBean {
}
