/*
 * Holds one brand's detail response. Only likeState and likesCount have setters, so those two can
 * change after the object is filled; every other field can only be read.
 */
package com.solritro.excavatorservice.brand.model;

import java.util.List;

/**
 * Details of one brand: banner images, logo, introduction, column titles and like and
 * comment counters. likeState is null until the server sends it.
 */
public class BrandDetail {

    /**
     * An Integer rather than an int, so a missing value stays null instead of reading as 0; check
     * for null before unboxing it.
     */
    private Integer likeState;
    /**
     * A primitive, so a missing count reads as 0.
     */
    private int likesCount;
    private String id;
    private String partsId;
    /**
     * Null when the response carries no images.
     */
    private List<String> img;
    private String name;
    private String introduction;
    private String logo;
    private int commentCount;
    private List<String> title;

    public Integer getLikeState() {
        return likeState;
    }

    public void setLikeState(Integer likeState) {
        this.likeState = likeState;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getId() {
        return id;
    }

    public String getPartsId() {
        return partsId;
    }

    public List<String> getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLogo() {
        return logo;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<String> getTitle() {
        return title;
    }
}
