/*
 * Holds one goods review: the reviewer as a nested UseridBean, a star rating, text, images, a
 * total price string, a count, and create and update dates, all read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 商品评论
 */
public class PinLunBean {
    private UseridBean userid;
    /** 星级 */
    private String lovenumber;
    private String text;
    /** 晒图，以逗号分隔 */
    private String uploadpic;
    private String totalprice;
    private int count;
    private String createDate;
    private String updateDate;

    public UseridBean getUserid() {
        return userid;
    }

    public String getLovenumber() {
        return lovenumber;
    }

    public String getText() {
        return text;
    }

    public String getUploadpic() {
        return uploadpic;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public int getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * 评论人
     */
    public static class UseridBean {
        private String id;
        private String acount;
        private String headImg;

        public String getId() {
            return id;
        }

        public String getAcount() {
            return acount;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
