/*
 * Holds one answer to a question: content, creation date and the author as
 * QaaDetailsBean.UseridBean, all read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 问答的回答
 */
public class QaaCommentBean {
    private String content;
    private String createDate;
    private QaaDetailsBean.UseridBean userid;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public QaaDetailsBean.UseridBean getUserid() {
        return userid;
    }
}
