/*
 * Mutable list entry for a part or agent store. Every field is a String with a getter and a
 * setter, so instances can be built in code as well as filled from data. It shares its simple name
 * with the AgentItemModel in the erythritol package, so imports must name the right package.
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * One hard-to-find part or agent entry of a list.
 */
public class AgentItemModel {

    private String img;
    private String storeName;
    private String area;
    /**
     * userId and id are two separate fields, and nothing here links one to the other.
     */
    private String userId;
    private String mobile;
    private String id;
    private String content;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
