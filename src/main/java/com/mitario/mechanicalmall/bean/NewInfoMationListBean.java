package com.mitario.mechanicalmall.bean;

/**
 * 资讯面板的文章和问答
 */
public class NewInfoMationListBean {
}
