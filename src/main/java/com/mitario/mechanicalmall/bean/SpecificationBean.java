/*
 * Holds one goods specification option: id, name and an option price kept as a String, all
 * read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 商品规格参数
 */
public class SpecificationBean {

    private String id;
    private String name;
    private String price;//选配价格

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
