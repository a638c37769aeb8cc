/*
 * Carries a category id and name plus a boolean jump flag, all set by the sender. The strings stay
 * null and the flag stays false until they are set.
 */
package com.mitario.mechanicalmall.view.home.event;

/**
 * 首页九宫格选中的分类，通知分类页面选中它
 */
public class ClassifyShowEvent {
    private boolean jump;
    private String id;
    private String name;

    public void setJump(boolean jump) {
        this.jump = jump;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
