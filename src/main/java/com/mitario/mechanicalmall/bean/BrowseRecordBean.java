/*
 * Represents one row of the browsing history list, where type separates date rows from goods rows.
 * Only createDate, type and pitchOn have setters, so a record can be turned into a date row in
 * place; the rest are read-only.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 浏览记录: type 1 日期行, 2 商品行
 */
public class BrowseRecordBean {
    private String id;
    private String createDate;
    private JxGood jxGood;
    /**
     * This is 0 until set, and 0 matches neither row kind named in the class comment.
     */
    private int type;
    private boolean pitchOn;

    public String getId() { return id; }
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public JxGood getJxGood() { return jxGood; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isPitchOn() { return pitchOn; }
    public void setPitchOn(boolean pitchOn) { this.pitchOn = pitchOn; }

    /**
     * The goods carried by a record; its three fields have getters only.
     */
    public static class JxGood {
        private String goodBrowsemaps;
        private String goodTitle;
        private double priceRuling;

        public String getGoodBrowsemaps() { return goodBrowsemaps; }
        public String getGoodTitle() { return goodTitle; }
        public double getPriceRuling() { return priceRuling; }
    }
}
