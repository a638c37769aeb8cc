/*
 * Pairs a banners String with a list of MySection rows.
 */
package com.mitario.mechanicalmall.bean;

import java.util.List;

public class SimpleClassifyBean {


   private String  banners;

    /**
     * Printing contents runs List.toString, which calls each MySection's toString in turn; a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "SimpleClassifyBean{" +
                "banners='" + banners + '\'' +
                ", contents=" + contents +
                '}';
    }

    private List<MySection> contents;

    public String getBanners() {
        return banners;
    }

    public void setBanners(String banners) {
        this.banners = banners;
    }

    public List<MySection> getContents() {
        return contents;
    }

    public void setContents(List<MySection> contents) {
        this.contents = contents;
    }


}
