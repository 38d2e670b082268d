/*
 * Wraps one page of repair exchange posts as a list of nested RepairDataBean entries, each of them
 * read-only.
 */
package com.solritro.excavatorservice.jzq.my.adapter;

import java.util.List;

/**
 * One page of the user's own repair exchange posts.
 */
public class RepairJLBean {

    /**
     * Null, not empty, when no list was set.
     */
    private List<RepairDataBean> list;

    public List<RepairDataBean> getList() {
        return list;
    }

    /**
     * One of the user's repair exchange posts.
     */
    public static class RepairDataBean {

        /**
         * The nested class is static, so entries exist without an outer RepairJLBean. Author,
         * text, time, image and id are all Strings that stay null until set.
         */
        private String avatar;
        private String nickname;
        private String content;
        private String createTime;
        private String img;
        private String id;

        public String getAvatar() {
            return avatar;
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

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
