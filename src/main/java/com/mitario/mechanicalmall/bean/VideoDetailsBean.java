/*
 * Describes one video: id, nested jxbaseregiste record, source, title, content, like, subscribe
 * and recommend values, play times, cover, type and upload time. Every scalar is a String, so
 * counts such as playtimes arrive as text and must be parsed before arithmetic. The nested
 * JxbaseregisteBean holds id, headImg and acount, each null until set.
 */
package com.mitario.mechanicalmall.bean;

public class VideoDetailsBean {

    private String id;
    private JxbaseregisteBean jxbaseregiste;
    private String videosrc;
    private String videotitle;
    private String videocontent;
    /**
     * videolike, videosubscribe and videorecommend are Strings, so an empty or non-numeric value
     * makes Integer.parseInt throw NumberFormatException.
     */
    private String videolike;
    private String videosubscribe;
    private String videorecommend;
    /**
     * Text, for example "120": Integer.parseInt("120") + 1 gives 121, whereas joining the String
     * with + 1 gives "1201".
     */
    private String playtimes;
    private String videocover;
    private String videotype;
    /**
     * Kept as raw text; no parsing or time zone handling happens here.
     */
    private String uploadtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public JxbaseregisteBean getJxbaseregiste() {
        return jxbaseregiste;
    }

    public void setJxbaseregiste(JxbaseregisteBean jxbaseregiste) {
        this.jxbaseregiste = jxbaseregiste;
    }

    public String getVideosrc() {
        return videosrc;
    }

    public void setVideosrc(String videosrc) {
        this.videosrc = videosrc;
    }

    public String getVideotitle() {
        return videotitle;
    }

    public void setVideotitle(String videotitle) {
        this.videotitle = videotitle;
    }

    public String getVideocontent() {
        return videocontent;
    }

    public void setVideocontent(String videocontent) {
        this.videocontent = videocontent;
    }

    public String getVideolike() {
        return videolike;
    }

    public void setVideolike(String videolike) {
        this.videolike = videolike;
    }

    public String getVideosubscribe() {
        return videosubscribe;
    }

    public void setVideosubscribe(String videosubscribe) {
        this.videosubscribe = videosubscribe;
    }

    public String getVideorecommend() {
        return videorecommend;
    }

    public void setVideorecommend(String videorecommend) {
        this.videorecommend = videorecommend;
    }

    public String getPlaytimes() {
        return playtimes;
    }

    public void setPlaytimes(String playtimes) {
        this.playtimes = playtimes;
    }

    public String getVideocover() {
        return videocover;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }

    public String getVideotype() {
        return videotype;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }

    /**
     * Static nested type, distinct from UpZhuBean.JxbaseregisteBean despite the shared name; only
     * this one has an id.
     */
    public static class JxbaseregisteBean {

        private String id;
        private String headImg;
        private String acount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getAcount() {
            return acount;
        }

        public void setAcount(String acount) {
            this.acount = acount;
        }
    }
}
