/*
 * Plain mutable holder: each field has a getter and setter that store and return values unchanged.
 * One shape serves several lists, so one list fills only some fields and the rest stay null or 0.
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * One of the user's own entries (post, agent, part, lease, job or machine); it carries
 * the fields of all these lists. state 0 is under review, 1 approved.
 */
public class TrendsModel {

    private String avatar;
    private String content;
    private String nickname;
    private String createTime;
    /**
     * Primitive int, so an entry whose state was never set reads as 0 and looks exactly like one
     * under review.
     */
    private int state;
    private String[] img;
    private String id;
    /**
     * Free text stored independently of state; nothing in this class clears it when state changes,
     * so callers should not rely on it being null for approved entries.
     */
    private String rejectMsg;
    private int paymentState;
    private String name;
    /**
     * A string, unlike the int commentCount of DifficultDetailModel, so it can be shown directly
     * but must be parsed before any arithmetic.
     */
    private String commentCount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String[] getImg() {
        return img;
    }

    public void setImg(String[] img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRejectMsg() {
        return rejectMsg;
    }

    public void setRejectMsg(String rejectMsg) {
        this.rejectMsg = rejectMsg;
    }

    public int getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(int paymentState) {
        this.paymentState = paymentState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }
}
