/*
 * Read-only news list entry, except likesCount, which can be replaced.
 */
package com.solritro.excavatorservice.jzq.industry.bean;

/**
 * One news item of the list; likesCount is kept as text.
 */
public class IndustryModel {

    private String img;
    /**
     * Kept as a String, so raising it means parsing, adding and writing back text, for example
     * "12" to "13". views, by contrast, is an int.
     */
    private String likesCount;
    private String title;
    private String remark;
    private int views;
    private String createTime;
    private String id;

    public String getImg() {
        return img;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public int getViews() {
        return views;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }
}
