package com.mitario.mechanicalmall.bean;

/**
 * 商品选配项：名称与加价
 */
public class SpecificationBean {
    private String id;
    private String name;
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
