/*
 * Holds one complaint list row as a date, an int status and content, all read-only; SuggestBean
 * reuses this shape by extending it.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 投诉列表的一行: complaintStatus 1 受理中, 其他 已回复
 */
public class ComplaintVo {
    private String complaintDate;
    /**
     * The default of 0 counts as replied under the class comment's rule, because only 1 means in
     * progress.
     */
    private int complaintStatus;
    private String content;

    public String getComplaintDate() { return complaintDate; }
    public int getComplaintStatus() { return complaintStatus; }
    public String getContent() { return content; }
}
