/*
 * Holds one news item's body and counters. Only likeState and likesCount have setters, so those
 * two can change locally while commentCount and content keep their initial values.
 */
package com.solritro.excavatorservice.jzq.industry.bean;

/**
 * Body and like and comment counters of one news item.
 */
public class IndustryDetailModel {

    private int likeState;
    private int commentCount;
    private int likesCount;
    private String content;

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getContent() {
        return content;
    }
}
