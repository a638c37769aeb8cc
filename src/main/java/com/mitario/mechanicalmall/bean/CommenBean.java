/*
 * Represents a top-level comment in a multi-type list. getItemType returns 1, which tells it apart
 * from ReplyBean's 2. Every field is set once in the constructor and only read afterwards.
 */
package com.mitario.mechanicalmall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 评论列表中的一条评论（条目类型 1）
 */
public class CommenBean implements MultiItemEntity {
    private String icon;
    /**
     * The constructor stores this value, but no getter exposes it.
     */
    private String userId;
    private String name;
    private String date;
    private String content;
    private int zan;
    private String id;

    public CommenBean(String icon, String userId, String name, String date, String content, int zan, String id) {
        this.icon = icon;
        this.userId = userId;
        this.name = name;
        this.date = date;
        this.content = content;
        this.zan = zan;
        this.id = id;
    }

    @Override
    public int getItemType() {
        // This constant must stay different from ReplyBean's 2, or both row kinds would share one
        // view type.
        return 1;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public int getZan() {
        return zan;
    }

    public String getId() {
        return id;
    }
}
