/*
 * Holds one row of a manufacturer category list. Unlike the other list models, every field has a
 * setter, so a row can be built or edited in code as well as filled from a response.
 */
package com.solritro.excavatorservice.cjfl;

/**
 * One manufacturer of a category list. status 1 marks a new entry; goodsCount may be null.
 */
public class ClassifyItemModel {

    /**
     * status and goodsCount are Integers, so a missing value is null rather than 0, and a test
     * such as status == 1 must guard against null before unboxing.
     */
    private Integer status;
    private Integer goodsCount;
    /**
     * An int, so a missing count reads as 0.
     */
    private int likesCount;
    /**
     * A single path string here, while the detail model holds an array of them.
     */
    private String img;
    private String name;
    private String content;
    private String address;
    private String userId;
    private String phone;
    private String id;
    private String avatar;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
