/*
 * Holds one circle post's author, text, images, like state and reply fields. Every accessor stores
 * or returns the value as given, so the model can be filled the same way by a JSON parser or field
 * by field in code. Nothing is validated or copied.
 */
package com.solritro.excavatorservice.main.model;

import java.util.List;

/**
 * A post of the circle, parsed from the server or built by hand from a TrendsModel. img must stay
 * an ArrayList because callers cast it; shopTag is null when the poster has no shop.
 */
public class CommentModel {

    private String id;
    private String userId;
    /**
     * The comment count is text while the like count is an int, so code that changes it must parse
     * it first and then write the new text back.
     */
    private String commentCount;
    private String content;
    private String avatar;
    /**
     * setImg accepts any List, so nothing here enforces the ArrayList type. Code that builds this
     * model by hand has to pass an ArrayList itself.
     */
    private List<String> img;
    private String createTime;
    private String nickname;
    /**
     * likeState is a primitive int, so a post whose data omits it reads as 0.
     */
    private int likeState;
    private String mobile;
    /**
     * Boxed Integer. Unboxing it without a null check throws NullPointerException for posters who
     * have no shop.
     */
    private Integer shopTag;
    /**
     * A primitive counter that the setter overwrites directly. Changing it alters only this
     * in-memory object, and a missing value reads as 0.
     */
    private int likesCount;
    private String address;
    private String role;
    /**
     * completedTime and replyContent, like createTime, are plain Strings with no format enforced.
     */
    private String completedTime;
    private String replyContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getShopTag() {
        return shopTag;
    }

    public void setShopTag(Integer shopTag) {
        this.shopTag = shopTag;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
