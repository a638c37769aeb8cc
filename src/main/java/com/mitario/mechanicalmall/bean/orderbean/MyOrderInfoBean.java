package com.mitario.mechanicalmall.bean.orderbean;

/**
 * 我的订单
 */
public class MyOrderInfoBean {
}
