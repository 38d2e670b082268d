/*
 * Plain mutable holder: every setter stores its argument unchanged and every getter returns it,
 * with no checks, defaults or conversions, so nulls pass straight through to callers.
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * A shop or manufacturer entry, also the unread state of a channel (state 1 = unread).
 * status 1 marks a new entry; goodsCount may be null.
 */
public class CommonItemModel {

    /**
     * A single image path string, unlike the String[] img arrays of the other entry classes in
     * this package.
     */
    private String img;
    /**
     * Boxed Integer, so an unset status is null rather than 0; compare it with equals, for example
     * Integer.valueOf(1).equals(getStatus()), since unboxing null throws NullPointerException.
     */
    private Integer status;
    private Integer goodsCount;
    private String name;
    private String introduce;
    private String address;
    private String id;
    private String mobile;
    private String userId;
    private String avatar;
    /**
     * Primitive int, so an unset state reads as 0, never as the unread value 1, and can never be
     * null.
     */
    private int state;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
