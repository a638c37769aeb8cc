/*
 * Holds one shipping address that can be edited through setters and written by Java serialization.
 * id has only a getter and userId only a setter. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or removing members breaks the reading of copies
 * serialized earlier.
 */
package com.mitario.mechanicalmall.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class PersonalCenterAddress implements Serializable {
    private String id;
    private String name;
    private String phone;
    /**
     * 省/市/区
     */
    private String address;
    /**
     * 街道地址
     */
    private String place;
    /**
     * "0" 默认地址, "1" 普通地址
     */
    private String remarks;
    private String userId;

    public String getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPlace() { return place; }
    public void setPlace(String place) { this.place = place; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public void setUserId(String userId) { this.userId = userId; }
}
