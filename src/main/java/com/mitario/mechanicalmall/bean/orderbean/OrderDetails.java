/*
 * Declares a single private type string with no accessors or constructor arguments.
 */
package com.mitario.mechanicalmall.bean.orderbean;

public class OrderDetails {

    private String type;
}
