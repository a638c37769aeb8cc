/*
 * Holds an item id, creation date, a nested JxbaseregisteBean with headImg and acount, a video
 * cover and two flags, like and colle, all set through setters after default construction.
 */
package com.mitario.mechanicalmall.bean;

public class UpZhuBean {

    private String id;
    private String createDate;
    private JxbaseregisteBean jxbaseregiste;
    private String videocover;
    /**
     * Both flags default to false, so an unset value reads the same as an explicit false.
     */
    private boolean like;
    private boolean colle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public JxbaseregisteBean getJxbaseregiste() {
        return jxbaseregiste;
    }

    public void setJxbaseregiste(JxbaseregisteBean jxbaseregiste) {
        this.jxbaseregiste = jxbaseregiste;
    }

    public String getVideocover() {
        return videocover;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isColle() {
        return colle;
    }

    public void setColle(boolean colle) {
        this.colle = colle;
    }

    /**
     * A separate type from VideoDetailsBean.JxbaseregisteBean, which also carries an id; an
     * instance of one cannot be assigned to the other.
     */
    public static class JxbaseregisteBean {

        private String headImg;
        private String acount;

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
