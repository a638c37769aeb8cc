/*
 * Holds one points detail row: a reason, an int score and a creation date string, all read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 积分明细
 */
public class IntegralDetailBean {
    private String reason;
    private int score;
    private String createDate;

    public String getReason() { return reason; }
    public int getScore() { return score; }
    public String getCreateDate() { return createDate; }
}
