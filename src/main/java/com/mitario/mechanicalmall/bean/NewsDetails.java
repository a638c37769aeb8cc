/*
 * Holds a news detail with its comment thread two levels deep. ListBeanX entries are comments, and
 * each holds a ListBean list of replies. Both levels carry context text, an update date,
 * dianpoints and an author of type QaaDetailsBean.UseridBean. A third level cannot be stored,
 * because ListBean has no list of its own.
 */
package com.mitario.mechanicalmall.bean;

import java.util.List;

/**
 * 新闻详情
 */
public class NewsDetails {
    private String title;
    private String detaileinformation;
    private int dianpoints;
    /**
     * Either list level may be null when unfilled, so walking comments and then replies needs a
     * null check at each level.
     */
    private List<ListBeanX> list;

    public String getTitle() {
        return title;
    }

    public String getDetaileinformation() {
        return detaileinformation;
    }

    public int getDianpoints() {
        return dianpoints;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * 评论
     */
    public static class ListBeanX {
        private String id;
        /**
         * The text field here is named context, not content as in QaaCommentBean.
         */
        private String context;
        private String updateDate;
        private int dianpoints;
        private QaaDetailsBean.UseridBean userid;
        private List<ListBean> list;

        public String getId() {
            return id;
        }

        public String getContext() {
            return context;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public int getDianpoints() {
            return dianpoints;
        }

        public QaaDetailsBean.UseridBean getUserid() {
            return userid;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 回复
         */
        public static class ListBean {
            private String id;
            private String context;
            private String updateDate;
            private int dianpoints;
            private QaaDetailsBean.UseridBean userid;

            public String getId() {
                return id;
            }

            public String getContext() {
                return context;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public int getDianpoints() {
                return dianpoints;
            }

            public QaaDetailsBean.UseridBean getUserid() {
                return userid;
            }
        }
    }
}
