/*
 * Holds one page of ListBean entries and a total kept as text, so any numeric use of the total
 * needs parsing first. The list is stored and returned by reference and is null until set.
 */
package com.solritro.excavatorservice.main.model;

import java.util.List;

/**
 * One page of comments or evaluations; nine endpoints share this shape.
 */
public class EvaluationBean {

    private List<ListBean> list;
    /**
     * total is a String even though it is a count, and it is not checked against the list's size.
     */
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One comment. Also filled by fastjson, so it keeps a no-argument constructor and public
     * setters. The boxed values are null when the server leaves them out.
     */
    public static class ListBean {

        private String avatar;
        private String nickName;
        private String createTime;
        private String content;
        /**
         * reply is a single String next to content, so one entry carries one reply text at most.
         */
        private String reply;
        /**
         * likesCount, state and likeState are boxed. Adding to likesCount, or comparing any of
         * them with == against an int, unboxes the value and throws NullPointerException when it
         * is null.
         */
        private Integer likesCount;
        private Integer state;
        private Integer likeState;
        /**
         * id is plain text. Nothing here checks it for null or uniqueness.
         */
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public Integer getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(Integer likesCount) {
            this.likesCount = likesCount;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Integer getLikeState() {
            return likeState;
        }

        public void setLikeState(Integer likeState) {
            this.likeState = likeState;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
