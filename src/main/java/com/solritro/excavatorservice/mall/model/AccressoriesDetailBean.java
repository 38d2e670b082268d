/*
 * Holds the full detail of one part listing as plain fields: the seller's id, nickname, identity
 * and phone, the product's name, price, size, model, general model and description, plus its
 * picture paths and creation time. Every value except the picture list is a string as received, so
 * prices and sizes need parsing before any arithmetic. The class has no logic of its own; getters
 * and setters only move values in and out.
 */
package com.solritro.excavatorservice.mall.model;

import java.util.List;

/**
 * Detail of a second-hand part for sale (MallApi.getAccressoriesDetail). img must stay an
 * ArrayList because callers cast it.
 */
public class AccressoriesDetailBean {

    private String userId;
    /**
     * The setter stores the given list as it is, so whatever list type is passed in is what getImg
     * later hands back.
     */
    private List<String> img;
    private String nickname;
    private String identity;
    private String productName;
    /**
     * Kept as a string, so an empty or non-numeric price passes through unchecked.
     */
    private String productPrice;
    private String createTime;
    private String productSize;
    private String model;
    private String generalModel;
    private String content;
    /**
     * Null until set, like every field here.
     */
    private String phone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getGeneralModel() {
        return generalModel;
    }

    public void setGeneralModel(String generalModel) {
        this.generalModel = generalModel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
