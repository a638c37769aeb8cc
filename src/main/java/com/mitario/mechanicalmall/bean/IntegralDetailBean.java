package com.mitario.mechanicalmall.bean;

/**
 * 积分明细
 */
public class IntegralDetailBean {
}
