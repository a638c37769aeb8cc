/*
 * Holds one information list entry: title, istop, date, visit, dianpoints and the author as
 * QaaDetailsBean.UseridBean. It has a subset of NewInfoMationListBean's fields, without id, point,
 * cainamoney or tatalnum.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 资讯列表项
 */
public class NewInfoPanelListBean {
    private String title;
    private String istop;
    private String createDate;
    private int visit;
    private int dianpoints;
    private QaaDetailsBean.UseridBean userid;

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

    public QaaDetailsBean.UseridBean getUserid() {
        return userid;
    }
}
