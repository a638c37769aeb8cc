/*
 * Row data for an address list: each item carries a type meant to match one of the ITEM constants,
 * an index character, a name and an optional array of hot addresses.
 */
package com.mitario.mechanicalmall.bean;

public class Address {
    public static final int ITEM_HEAD = 1;
    public static final int ITEM_CONTENT = 2;
    public static final int ITEM_LOCATION_CITY = 3;
    public static final int ITEM_HOT_CITY = 4;
    private int type;
    public char index;
    private String addressName;
    private String[] hotAddress;

    /**
     * Leaves type at 0, which matches none of the ITEM constants, and index at char 0, until the
     * setters run.
     */
    public Address() {
    }

    public String[] getHotAddress() {
        return hotAddress;
    }

    /**
     * Stores the caller's array reference, so later changes to that array show through
     * getHotAddress.
     */
    public void setHotAddress(String[] hotAddress) {
        this.hotAddress = hotAddress;
    }

    public Address(char index, int type, String addressName) {
        this.type = type;
        this.addressName = addressName;
        this.index = index;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressName() {
        return addressName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(char index) {
        this.index = index;
    }

    public char getIndex() {
        return index;
    }
}
