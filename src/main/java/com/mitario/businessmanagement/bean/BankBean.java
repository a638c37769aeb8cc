/*
 * Holds one bank's name, readable through a getter; this class has no setter.
 */
package com.mitario.businessmanagement.bean;

/**
 * 银行
 */
public class BankBean {
    private String name;

    public String getName() {
        return name;
    }
}
