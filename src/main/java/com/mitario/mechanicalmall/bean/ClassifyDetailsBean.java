/*
 * Holds one classify entry, top-level or child, as id, name, icon and banner strings; the class
 * itself stores no link from parent to child.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 分类（左侧大类及其子类）
 */
public class ClassifyDetailsBean {
    private String id;
    private String name;
    private String icon;
    private String banner;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }
}
