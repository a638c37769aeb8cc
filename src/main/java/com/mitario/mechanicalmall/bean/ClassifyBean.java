/*
 * Holds one home menu classify item as an id and a name, both read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 首页分类菜单项
 */
public class ClassifyBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
