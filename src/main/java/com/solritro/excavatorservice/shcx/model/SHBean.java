/*
 * Wraps one page of associations. Each ListBean row holds the strings a list item shows plus a
 * boxed like count, with no logic of its own.
 */
package com.solritro.excavatorservice.shcx.model;

import java.util.List;

/**
 * One page of associations (QueryApi.getSHListData).
 */
public class SHBean {

    /**
     * Stays null until set, so callers must check for null as well as for an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One association of the list. */
    public static class ListBean {

        private String id;
        /**
         * Kept as a string, so any leading zero or separator stays as sent.
         */
        private String phone;
        /**
         * A boxed Integer, unlike the int likesCount of SHDetailBean. It stays null when never
         * set, so unboxing it into an int throws NullPointerException; check it for null first.
         */
        private Integer likesCount;
        private String img;
        private String name;
        private String memo;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Integer getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(Integer likesCount) {
            this.likesCount = likesCount;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
