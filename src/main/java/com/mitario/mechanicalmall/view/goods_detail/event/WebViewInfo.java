/*
 * Holds one URL, which WebViewFragment's subscriber reads through getUrl and loads.
 */
package com.mitario.mechanicalmall.view.goods_detail.event;

/**
 * 详情页要打开的网页地址
 */
public class WebViewInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
