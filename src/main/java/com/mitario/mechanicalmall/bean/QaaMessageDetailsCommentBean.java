/*
 * Holds one article comment as a flat record. Nothing here points to a parent comment, so a reply
 * belongs to its comment only by its place in the list order.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 资讯文章的评论；回复紧跟在所回复的评论之后
 */
public class QaaMessageDetailsCommentBean {
    private String id;
    private String context;
    private String createDate;
    private int dianpoints;
    private String commentstate;
    private QaaDetailsBean.UseridBean userid;

    public String getId() {
        return id;
    }

    public String getContext() {
        return context;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDianpoints() {
        return dianpoints;
    }

    public String getCommentstate() {
        return commentstate;
    }

    public QaaDetailsBean.UseridBean getUserid() {
        return userid;
    }
}
