/*
 * Represents a reply row in the same multi-type list as CommenBean; its fixed item type 2 sets it
 * apart from comments. The constructor sets the fields once, and icon, userId, id and date have no
 * getter.
 */
package com.mitario.mechanicalmall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 评论列表中对一条评论的回复（条目类型 2）
 */
public class ReplyBean implements MultiItemEntity {
    private String icon;
    private String userId;
    private String id;
    private String name;
    private String date;
    private String content;
    private int zan;

    /**
     * id comes third here but last in CommenBean, so argument lists cannot be copied between the
     * two constructors.
     */
    public ReplyBean(String icon, String userId, String id, String name, String date, String content, int zan) {
        this.icon = icon;
        this.userId = userId;
        this.id = id;
        this.name = name;
        this.date = date;
        this.content = content;
        this.zan = zan;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getZan() {
        return zan;
    }
}
