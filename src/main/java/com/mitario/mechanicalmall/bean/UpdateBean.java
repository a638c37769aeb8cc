/*
 * Holds the latest version info: versionCode, versionName, url, content and a forced flag, all
 * read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 最新版本信息
 */
public class UpdateBean {
    private int versionCode;
    private String versionName;
    private String url;
    private String content;
    private boolean isForced;

    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public String getUrl() { return url; }
    public String getContent() { return content; }
    /**
     * The getter name isIsForced comes from the boolean field name isForced with a second "is"
     * prefix added.
     */
    public boolean isIsForced() { return isForced; }
}
