package com.solritro.excavatorservice.comment;

import java.util.List;

/**
 * One page of comments with the total count as the server gives it.
 */
public class CommentBean {

    private String total;
    private List<CommentBeanList> list;

    public String getTotal() {
        return total;
    }

    public List<CommentBeanList> getList() {
        return list;
    }

    /**
     * One comment; state 1 marks a new one, targetName the user it answers.
     */
    public static class CommentBeanList {

        private String avatar;
        private String nickName;
        private String targetName;
        private String createTime;
        private String content;
        private String userId;
        private String id;
        private Integer state;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTargetName() {
            return targetName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getUserId() {
            return userId;
        }

        public String getId() {
            return id;
        }

        public Integer getState() {
            return state;
        }
    }
}
