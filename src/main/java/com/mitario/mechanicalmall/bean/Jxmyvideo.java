/*
 * Carries one video's path, title, text content, type, cover picture and owner id, filled either
 * all at once by the six-argument constructor or field by field through setters.
 */
package com.mitario.mechanicalmall.bean;

public class Jxmyvideo {
    private static final long serialVersionUID = 1L;
    private String videopath;
    private String title;
    private String videocontent;
    /**
     * The owner is wrapped in the nested userId type rather than held as a bare String, so reading
     * the id takes getUserid().getId().
     */
    private userId userid;
    private String videotype;

    public Jxmyvideo() {
    }

    public String getVideotype() {
        return videotype;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }


    public String getVideocoverpicture() {
        return videocoverpicture;
    }

    public void setVideocoverpicture(String videocoverpicture) {
        this.videocoverpicture = videocoverpicture;
    }

    /**
     * Declared below its accessors; Java allows fields anywhere in the class body, so the
     * placement changes nothing.
     */
    private String videocoverpicture;

    /**
     * Argument order is path, title, content, type, cover, then owner; the first five are all
     * Strings, so swapping two of them still compiles.
     */
    public Jxmyvideo(String videopath, String title, String videocontent, String videotype, String videocoverpicture, userId userid) {
        this.videopath = videopath;
        this.title = title;
        this.videocontent = videocontent;
        this.videotype = videotype;
        this.videocoverpicture = videocoverpicture;
        this.userid = userid;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideocontent() {
        return videocontent;
    }

    public void setVideocontent(String videocontent) {
        this.videocontent = videocontent;
    }

    public userId getUserid() {
        return userid;
    }

    public void setUserid(userId userid) {
        this.userid = userid;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Has only a one-argument constructor, so every instance needs an id when created; setId can
     * replace it later.
     */
    public static class userId {
        public userId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;
    }
}
