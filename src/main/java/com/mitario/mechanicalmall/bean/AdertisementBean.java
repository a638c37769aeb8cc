/*
 * Plain data holder of five String fields, each null until its setter runs; the class has only the
 * default constructor and no logic beyond field access.
 */
package com.mitario.mechanicalmall.bean;

public class AdertisementBean {

    /**
     * Every field, id included, is a String, so numeric ids are kept as text and compared with
     * equals.
     */
    private String id;
    private String slideshow;
    private String adspace;
    private String adacross;
    private String base;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlideshow() {
        return slideshow;
    }

    public void setSlideshow(String slideshow) {
        this.slideshow = slideshow;
    }

    public String getAdspace() {
        return adspace;
    }

    public void setAdspace(String adspace) {
        this.adspace = adspace;
    }

    public String getAdacross() {
        return adacross;
    }

    public void setAdacross(String adacross) {
        this.adacross = adacross;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }
}
