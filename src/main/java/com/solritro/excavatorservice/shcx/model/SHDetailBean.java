/*
 * Holds the detail of one association for the detail screen: text, contact fields, image list and
 * logo, the MemberTypeModel member types, and three int states for the user's like, join and
 * apply. It is a plain holder, and nothing here checks these values against each other.
 */
package com.solritro.excavatorservice.shcx.model;

import java.util.List;

/**
 * An association's detail with its member types and the user's like, join and apply states.
 */
public class SHDetailBean {

    /**
     * likeState, joinState and applyState are ints, so a field that is never set reads as 0; their
     * other values are not defined here.
     */
    private int likeState;
    private int joinState;
    /**
     * memberType, memberName and memberId are separate strings; nothing here ties memberType to an
     * entry of memberTypes.
     */
    private String memberType;
    private String memberName;
    private String memberId;
    private List<String> img;
    private String content;
    /**
     * A primitive int, unlike the Integer likesCount of the list row and the String commentCount
     * below, so it never needs a null check and defaults to 0.
     */
    private int likesCount;
    /**
     * Kept as a string, so it must be parsed before it can be used in arithmetic.
     */
    private String commentCount;
    private String name;
    private String phone;
    private String address;
    private String email;
    private String logo;
    /**
     * Stays null until set, and it may also be an empty list.
     */
    private List<MemberTypeModel> memberTypes;
    private int applyState;

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public int getJoinState() {
        return joinState;
    }

    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<MemberTypeModel> getMemberTypes() {
        return memberTypes;
    }

    public void setMemberTypes(List<MemberTypeModel> memberTypes) {
        this.memberTypes = memberTypes;
    }

    public int getApplyState() {
        return applyState;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }
}
