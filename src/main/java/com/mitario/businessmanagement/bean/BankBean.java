package com.mitario.businessmanagement.bean;

/**
 * 银行
 */
public class BankBean {
}
