/*
 * Plain mutable holder for one order: each field has a getter and setter that store and return
 * values unchanged, with no checks between related fields.
 */
package com.solritro.excavatorservice.jzq.my.order;

import java.util.List;

/**
 * A repair order with its customer, rating and reply.
 */
public class OrderModel {

    private String mobile;
    private String avatar;
    private String nickname;
    private String startTime;
    private String address;
    private String memo;
    /**
     * A List, unlike the String[] img of the my/bean entries, so callers use size() and get();
     * getImg returns the stored list itself, so changes made through it alter this order.
     */
    private List<String> img;
    /**
     * reply, evaluate and evaluateTime are independent strings; nothing here keeps them
     * consistent, so a reply may exist without an evaluation or the other way round.
     */
    private String reply;
    private String evaluateTime;
    private String evaluate;
    /**
     * Primitive int, so an order whose state was never set reads as 0.
     */
    private int state;
    private String id;
    /**
     * Free text with no link to state inside this class; whoever shows it decides when it applies.
     */
    private String refuse;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }
}
