/*
 * Holds an information article's detail: title, detaileinformation body, update date, visit and
 * dianpoints counts, informationstate and the author, all read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 资讯文章详情
 */
public class QaaMessageDetailsBean {
    private String title;
    private String detaileinformation;
    private String updateDate;
    private int visit;
    private int dianpoints;
    /**
     * This state is a String, so comparisons must match exact text, and it is null when unset.
     */
    private String informationstate;
    private QaaDetailsBean.UseridBean userid;

    public String getTitle() {
        return title;
    }

    public String getDetaileinformation() {
        return detaileinformation;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getVisit() {
        return visit;
    }

    public int getDianpoints() {
        return dianpoints;
    }

    public String getInformationstate() {
        return informationstate;
    }

    public QaaDetailsBean.UseridBean getUserid() {
        return userid;
    }
}
