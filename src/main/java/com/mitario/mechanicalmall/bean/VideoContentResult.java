/*
 * Combines collect and click flags, a click count and a VideoRecommendedBean into one Serializable
 * value, set at construction and changeable by setters.
 */
package com.mitario.mechanicalmall.bean;

import java.io.Serializable;

public class VideoContentResult implements Serializable {
    private boolean collect;
    private boolean click;
    private int clickNum;
    /**
     * Java serialization writes this reference too, so it must be null or of a Serializable class,
     * else NotSerializableException is thrown.
     */
    private VideoRecommendedBean recommendedBean;

    public VideoContentResult(boolean collect, boolean click, int clickNum,VideoRecommendedBean recommendedBean) {
        this.collect = collect;
        this.click = click;
        this.clickNum = clickNum;
        this.recommendedBean=recommendedBean;
    }

    public int getClickNum() {
        return clickNum;
    }

    /**
     * Independent of the click flag: changing one never adjusts the other.
     */
    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public VideoRecommendedBean getRecommendedBean() {
        return recommendedBean;
    }

    public void setRecommendedBean(VideoRecommendedBean recommendedBean) {
        this.recommendedBean = recommendedBean;
    }
}
