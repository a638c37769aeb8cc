/*
 * Holds a single string value that is read and replaced through its getter and setter.
 */
package com.mitario.mechanicalmall.view.goods_detail.event;

public class VideoEvent {
    private String videoEvent;

    public String getVideoEvent() {
        return videoEvent;
    }

    public void setVideoEvent(String videoEvent) {
        this.videoEvent = videoEvent;
    }
}
