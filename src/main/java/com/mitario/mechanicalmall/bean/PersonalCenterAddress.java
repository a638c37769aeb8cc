package com.mitario.mechanicalmall.bean;

/**
 * 收货地址
 */
public class PersonalCenterAddress {
    private String id;
    /** 省/市/区 */
    private String address;
    /** 详细地址 */
    private String place;
    /** "0" 为默认地址 */
    private String remarks;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getPlace() {
        return place;
    }

    public String getRemarks() {
        return remarks;
    }
}
