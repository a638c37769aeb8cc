package com.mitario.mechanicalmall.bean;

/**
 * 收货地址
 */
public class PersonalCenterAddress {
}
