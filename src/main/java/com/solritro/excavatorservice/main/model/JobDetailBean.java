/*
 * Carries one job offer's fields for both the list and the detail screen. Its accessors store and
 * return values unchanged. Because the bean goes into a Bundle through Java serialization, every
 * field value must itself be serializable.
 */
package com.solritro.excavatorservice.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * A job offer, as a list row and as the detail. Put into a Bundle, so it is Serializable; type and
 * state are null when absent.
 */
public class JobDetailBean implements Serializable {

    private String avatar;
    private String jobName;
    private String salaryMsg;
    /**
     * views is a primitive int, so a reply without it reads as 0.
     */
    private int views;
    private String content;
    private String nickName;
    private String createTime;
    private String address;
    /**
     * Comparing type or state with == against an int unboxes the value and throws
     * NullPointerException when it is null, so callers check for null first.
     */
    private Integer type;
    private Integer state;
    /**
     * tags is declared as List, which is not Serializable itself. The object stored here has to be
     * serializable, as ArrayList is, or writing this bean into a Bundle fails.
     */
    private List<String> tags;
    private String phone;
    private String userId;
    private String id;
    /**
     * createTime and time are separate text fields. Neither is parsed or checked against the other
     * here.
     */
    private String time;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getSalaryMsg() {
        return salaryMsg;
    }

    public void setSalaryMsg(String salaryMsg) {
        this.salaryMsg = salaryMsg;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
