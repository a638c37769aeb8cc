/*
 * Holds one recommended video with its comment thread. Top-level comments are JxmyvideozhuListBean
 * entries, each holding a JxmyvideofuListBean list of replies, and every level carries an author
 * as the nested UseridBean. The whole object graph implements Serializable, so an instance can be
 * written by Java serialization only while every nested field type is serializable. VideoListBean
 * and VideoDetailsRecommend extend this class without adding fields.
 */
package com.mitario.mechanicalmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐视频
 */
public class VideoRecommendedBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing
     * the fields makes copies serialized earlier unreadable.
     */
    private String id;
    private String title;
    private String videocontent;
    private String videopath;
    private String videocoverpicture;
    private String videotype;
    private String updateDate;
    /**
     * playtimes is a String while videovisit, videolike and videoCollection are ints, so only the
     * int counters default to 0 when unset.
     */
    private String playtimes;
    private int videovisit;
    private int videolike;
    private int videoCollection;
    private UseridBean userid;
    /**
     * This list is null when not filled, and a third level of replies cannot be stored because the
     * reply type has no list.
     */
    private List<JxmyvideozhuListBean> jxmyvideozhuList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideocontent() {
        return videocontent;
    }

    public String getVideopath() {
        return videopath;
    }

    public String getVideocoverpicture() {
        return videocoverpicture;
    }

    public String getVideotype() {
        return videotype;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getPlaytimes() {
        return playtimes;
    }

    public int getVideovisit() {
        return videovisit;
    }

    public int getVideolike() {
        return videolike;
    }

    public int getVideoCollection() {
        return videoCollection;
    }

    public UseridBean getUserid() {
        return userid;
    }

    public List<JxmyvideozhuListBean> getJxmyvideozhuList() {
        return jxmyvideozhuList;
    }

    /**
     * 发布者（评论、回复的作者也是这个形状）
     */
    public static class UseridBean implements Serializable {
        private String id;
        private String acount;
        private String headImg;

        public String getId() {
            return id;
        }

        public String getAcount() {
            return acount;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    /**
     * 评论
     */
    public static class JxmyvideozhuListBean implements Serializable {
        private String id;
        private String context;
        private String updateDate;
        /**
         * Comments here use point where NewsDetails comments use dianpoints, so one piece of code
         * cannot read the count from both by the same field name.
         */
        private int point;
        private UseridBean userid;
        private List<JxmyvideofuListBean> jxmyvideofuList;

        public String getId() {
            return id;
        }

        public String getContext() {
            return context;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public int getPoint() {
            return point;
        }

        public UseridBean getUserid() {
            return userid;
        }

        public List<JxmyvideofuListBean> getJxmyvideofuList() {
            return jxmyvideofuList;
        }

        /**
         * 回复
         */
        public static class JxmyvideofuListBean implements Serializable {
            private String id;
            private String context;
            private String updateDate;
            private int point;
            private UseridBean userid;

            public String getId() {
                return id;
            }

            public String getContext() {
                return context;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public int getPoint() {
                return point;
            }

            public UseridBean getUserid() {
                return userid;
            }
        }
    }
}
