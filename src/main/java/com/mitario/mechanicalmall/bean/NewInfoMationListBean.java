/*
 * Holds one entry of the information panel, shared by articles and Q&A, so it carries all of their
 * counters: visit, dianpoints, point, cainamoney and tatalnum. A counter that was never filled
 * stays 0 and looks the same as a real zero.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 资讯面板的文章和问答
 */
public class NewInfoMationListBean {
    private String id;
    private String title;
    /**
     * istop is a String, not a boolean, so checks on it must compare exact text and allow for
     * null.
     */
    private String istop;
    private String createDate;
    private int visit;
    private int dianpoints;
    private int point;
    private int cainamoney;
    private int tatalnum;
    private QaaDetailsBean.UseridBean userid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIstop() {
        return istop;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getVisit() {
        return visit;
    }

    public int getDianpoints() {
        return dianpoints;
    }

    public int getPoint() {
        return point;
    }

    public int getCainamoney() {
        return cainamoney;
    }

    public int getTatalnum() {
        return tatalnum;
    }

    public QaaDetailsBean.UseridBean getUserid() {
        return userid;
    }
}
