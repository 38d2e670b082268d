/*
 * Holds one exchange post. likeState and likesCount are its only settable fields, so a like can
 * change them in place while the rest of the post stays as received.
 */
package com.solritro.excavatorservice.comminicate;

/**
 * A repair exchange post. img holds comma-separated paths relative to
 * ApiConfig.BASE_URL; state 1 marks a new post.
 */
public class ExchangeKnowledgeModel {

    private String avatar;
    /**
     * One string, not a list, so each path must be split out at the commas before use.
     */
    private String img;
    private String nickname;
    private String content;
    private String createTime;
    /**
     * state is an Integer and can be null, while likeState, likesCount and commentCount are ints
     * and read as 0 when missing.
     */
    private Integer state;
    private String id;
    private String userId;
    private int likeState;
    private String phone;
    private int likesCount;
    private int commentCount;

    public String getAvatar() {
        return avatar;
    }

    public String getImg() {
        return img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getState() {
        return state;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public String getPhone() {
        return phone;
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
}
