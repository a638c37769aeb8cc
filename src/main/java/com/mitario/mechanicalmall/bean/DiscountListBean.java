package com.mitario.mechanicalmall.bean;

/**
 * No fields or methods, so instances carry no data.
 */
public class DiscountListBean {
}
