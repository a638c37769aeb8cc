/*
 * Holds a question's detail: title, content, update date, visit and point counts, and the asker.
 * The asker's nested UseridBean type is reused across this package's article, comment and list
 * beans.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 问答详情
 */
public class QaaDetailsBean {
    private String title;
    private String content;
    private String updateDate;
    private int visit;
    private int point;
    private UseridBean userid;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getVisit() {
        return visit;
    }

    public int getPoint() {
        return point;
    }

    public UseridBean getUserid() {
        return userid;
    }

    /**
     * 发布人（文章、问答、评论共用）
     */
    public static class UseridBean {
        private String id;
        private String acount;
        private String headImg;
        private String tel;

        public String getId() {
            return id;
        }

        public String getAcount() {
            return acount;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getTel() {
            return tel;
        }
    }
}
