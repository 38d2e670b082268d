/*
 * Holds one manufacturer's details. Only the like state and like count can be set after loading;
 * all other fields are read-only. Every field is a String, an int or a String array, so the whole
 * object can be serialized, for example into an Intent extra or a Bundle.
 */
package com.solritro.excavatorservice.cjfl;

import java.io.Serializable;

/**
 * Details of one manufacturer, also handed to the edit screen.
 */
public class ClassifyItemDetailModel implements Serializable {

    private String name;
    private String phone;
    private String content;
    private String address;
    private String provinceId;
    private String cityId;
    private String areaId;
    private String id;
    /**
     * An int, so a missing state reads as 0, unlike BrandDetail, whose likeState can be null.
     */
    private int likeState;
    private int likesCount;
    /**
     * getImg returns this array itself, not a copy.
     */
    private String[] img;
    private int commentCount;
    private String userId;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getId() {
        return id;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String[] getImg() {
        return img;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getUserId() {
        return userId;
    }
}
