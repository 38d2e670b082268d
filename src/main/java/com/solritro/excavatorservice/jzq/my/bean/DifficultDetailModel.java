/*
 * Data holder read through getters; only likeState and likesCount have setters, so they are the
 * only fields this code can change after filling, and the rest keep their filled values or Java
 * defaults (null, 0).
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * Details of a hard-to-find part post or of a leasing company; it carries the fields of
 * both.
 */
public class DifficultDetailModel {

    private String id;
    private int likeState;
    private String content;
    private String companyName;
    private String address;
    /**
     * getImg returns this array itself, not a copy, so writing into the returned array changes the
     * model; it is null when no images were set.
     */
    private String[] img;
    private int likesCount;
    private String userId;
    private int commentCount;
    private String mobile;

    public String getId() {
        return id;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public String getContent() {
        return content;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }

    public String[] getImg() {
        return img;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getUserId() {
        return userId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getMobile() {
        return mobile;
    }
}
