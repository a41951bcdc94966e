/*
 * Plain data holder for one CMS entry, read through getters and filled through setters, with no
 * logic of its own. CmsFragment makes header entries by setting only cmsSecondary, so the other
 * fields keep Java defaults: null title and images, zero counts and time, false flags. Rows are
 * built from these values: the title, like and comment counts, the elapsed time since begin, a pay
 * badge, and a layout chosen by header, type and picture count. The nested PicItem carries one
 * picture path for a picture page.
 */
package com.ixdelin.mobile.module.cms.models;

import java.util.ArrayList;

/**
 * One CMS entry. An entry with a secondary category is shown as that category's header row.
 */
public class Cms {
    /**
     * When set, the entry is drawn as a header row; CmsListAdapterTest expects this to win over
     * type and picture count.
     */
    private CmsSecondary cmsSecondary;
    /**
     * 2 is the picture type.
     */
    private int type;
    /**
     * May stay null; the test helpers leave it null for entries with no pictures, and the list
     * picks a row layout by its size.
     */
    private ArrayList<String> images;
    private String title;
    /**
     * Likes.
     */
    private int zanCount;
    /**
     * Comments.
     */
    private int replyTotalCount;
    /**
     * Publish time in milliseconds.
     */
    private long begin;
    /**
     * A separate field from pay, with its own getter getIsPay, so the two are set and read
     * independently.
     */
    private boolean isPay;
    private boolean pay;
    private long yIntegral;

    public CmsSecondary getCmsSecondary() {
        return cmsSecondary;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public int getZanCount() {
        return zanCount;
    }

    public int getReplyTotalCount() {
        return replyTotalCount;
    }

    public long getBegin() {
        return begin;
    }

    public boolean getIsPay() {
        return isPay;
    }

    public boolean getPay() {
        return pay;
    }

    public long getYIntegral() {
        return yIntegral;
    }

    public void setCmsSecondary(CmsSecondary cmsSecondary) {
        this.cmsSecondary = cmsSecondary;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public void setReplyTotalCount(int replyTotalCount) {
        this.replyTotalCount = replyTotalCount;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setIsPay(boolean isPay) {
        this.isPay = isPay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setYIntegral(long yIntegral) {
        this.yIntegral = yIntegral;
    }

    /**
     * One picture of a picture page: a local file path ("/...") or a path on the image server.
     */
    public static class PicItem {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
