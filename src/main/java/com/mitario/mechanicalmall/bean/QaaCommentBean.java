package com.mitario.mechanicalmall.bean;

/**
 * 问答的回答
 */
public class QaaCommentBean {
}
