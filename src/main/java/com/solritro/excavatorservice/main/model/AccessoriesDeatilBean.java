/*
 * Carries one parts shop's fields for both the list row and the detail screen. Each field has a
 * getter and setter that store and return the value unchanged, with no validation and no copying.
 */
package com.solritro.excavatorservice.main.model;

import java.util.List;

/**
 * A parts shop, as a list row and as the shop detail (MainApi.getMerchantDetail). A null collect
 * counts as not collected.
 */
public class AccessoriesDeatilBean {

    private String id;
    private String mobile;
    private String avatar;
    private String name;
    /**
     * The image list is stored as given and the getter returns that same list, so a caller that
     * edits it changes this bean. It is null when nothing was set.
     */
    private List<String> introduceImg;
    /**
     * state is a primitive int, so a reply that leaves it out reads as 0, unlike the boxed fields
     * below, which read as null.
     */
    private int state;
    private String introduce;
    private String address;
    /**
     * Boxed, so an absent value stays distinguishable. Unboxing it directly, as in getCollect() ==
     * 1, throws NullPointerException when it is null, so callers null-check first.
     */
    private Integer collect;
    private String img;
    /**
     * goodsCount is boxed, so null means absent rather than zero shops' worth of goods.
     */
    private Integer goodsCount;
    /**
     * distance is a boxed Double, so null stays distinct from 0.0. Auto-unboxing a null value, for
     * example when passing it to a double parameter, throws NullPointerException.
     */
    private Double distance;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getIntroduceImg() {
        return introduceImg;
    }

    public void setIntroduceImg(List<String> introduceImg) {
        this.introduceImg = introduceImg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public Integer getCollect() {
        return collect;
    }

    public void setCollect(Integer collect) {
        this.collect = collect;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
