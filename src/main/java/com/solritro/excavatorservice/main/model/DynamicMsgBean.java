/*
 * Wraps one page of comment entries in the nested DataBean type. The outer list and every field
 * inside an entry are plain references that stay null until set.
 */
package com.solritro.excavatorservice.main.model;

import java.util.List;

/**
 * One page of comments on the user's own posts (MainApi.getDynamicMsg).
 */
public class DynamicMsgBean {

    /**
     * The getter hands back the stored list itself, so edits by a caller show up in this bean.
     */
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /** One comment on one of the user's posts. */
    public static class DataBean {

        private String id;
        private String avatar;
        /**
         * img is a single String here, unlike the list of images in CommentModel.
         */
        private String img;
        private String nickname;
        /**
         * content holds the comment text as given. No length or null check is made.
         */
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
