package com.mitario.mechanicalmall.bean;

/**
 * 文章评论
 */
public class QaaMessageDetailsCommentBean {
}
