/*
 * Read-only list entry for one leasing company, except likesCount, which is the only field with a
 * setter.
 */
package com.solritro.excavatorservice.jzq.hire.zl;

/**
 * One leasing company of the lease list.
 */
public class ZLDataBean {

    private String img;
    private String companyName;
    private String content;
    private String area;
    /**
     * An Integer, so it can be null. Adding to it, such as going from 7 to 8, must handle null
     * before unboxing.
     */
    private Integer likesCount;
    private String id;
    private String mobile;

    public String getImg() {
        return img;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getArea() {
        return area;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }
}
