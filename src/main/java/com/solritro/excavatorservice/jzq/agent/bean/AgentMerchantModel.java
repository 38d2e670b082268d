/*
 * Data holder for one agent merchant: contact phones, a list of PointS branch entries, images,
 * text, and like, comment and view counters. Every field has a getter and a setter, so, unlike the
 * read-only models, an instance can be filled or changed after creation.
 */
package com.solritro.excavatorservice.jzq.agent.bean;

import java.util.List;

/**
 * An agent merchant with its branch points. img holds comma-separated paths relative to
 * ApiConfig.BASE_URL.
 */
public class AgentMerchantModel {

    /**
     * Three separate numbers, for sales, service and parts, and each stays null until set.
     */
    private String salePhone;
    private String servicePhone;
    private String partPhone;
    /**
     * Null, not an empty list, when never set.
     */
    private List<PointS> point;
    private String img;
    private String content;
    private String address;
    private String brandName;
    private String name;
    /**
     * likeState and the three counters are primitive ints, so an absent value reads as 0 rather
     * than null. Their setters let callers adjust them in place, for example raising likesCount
     * from 4 to 5.
     */
    private int likeState;
    private int likesCount;
    private int commentCount;
    private int views;
    private String id;

    public String getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getPartPhone() {
        return partPhone;
    }

    public void setPartPhone(String partPhone) {
        this.partPhone = partPhone;
    }

    public List<PointS> getPoint() {
        return point;
    }

    public void setPoint(List<PointS> point) {
        this.point = point;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
