/*
 * Read-only holder for one video comment: its content text, createDate, commentlike value and the
 * commenter's nested UpZhuBean.JxbaseregisteBean object. Only getters are declared, so nothing
 * here changes an instance.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 视频的一条评论
 */
public class VideoZhuCommentBean {
    private String content;
    private String createDate;
    private String commentlike;
    private UpZhuBean.JxbaseregisteBean jxbaseregiste;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCommentlike() {
        return commentlike;
    }

    public UpZhuBean.JxbaseregisteBean getJxbaseregiste() {
        return jxbaseregiste;
    }
}
