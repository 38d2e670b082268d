/*
 * Mutable record of one collected person: mobile, name, role and other tags, address, distance,
 * avatar, user id and role. Each is a String with a getter and a setter.
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * One collected person of the user's collection list.
 */
public class CollectModel {

    /**
     * Every field stays null until set.
     */
    private String mobile;
    private String name;
    private String roleTag;
    private String otherTag;
    private String address;
    /**
     * Kept as a String, so sorting by it needs parsing first. As text, "10" sorts before "2.5".
     */
    private String distance;
    private String avatar;
    private String userId;
    /**
     * role and roleTag are separate fields, and nothing here keeps them in step.
     */
    private String role;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoleTag() {
        return roleTag;
    }

    public void setRoleTag(String roleTag) {
        this.roleTag = roleTag;
    }

    public String getOtherTag() {
        return otherTag;
    }

    public void setOtherTag(String otherTag) {
        this.otherTag = otherTag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
