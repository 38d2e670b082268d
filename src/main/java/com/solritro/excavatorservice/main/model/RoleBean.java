/*
 * Holds one page of ListBean providers and a total kept as text. Only the nested ListBean is
 * Serializable, so a single provider can travel in a Bundle, but the page wrapper itself cannot go
 * through Java serialization.
 */
package com.solritro.excavatorservice.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of service providers (UserApi.getRoleData).
 */
public class RoleBean {

    private List<ListBean> list;
    /**
     * total is a count stored as text, so comparing it with the list size needs parsing first.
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

    /** One service provider, put into a Bundle. distance is null when unknown. */
    public static class ListBean implements Serializable {

        private String avatar;
        private String name;
        /**
         * userId is plain text. No null or format check is made.
         */
        private String userId;
        private String mobile;
        /**
         * role is a primitive int, so an absent value reads as 0. roleTag and otherTag beside it
         * are free text with no check.
         */
        private int role;
        private String otherTag;
        private String address;
        private String roleTag;
        /**
         * Formatting or comparing distance as a primitive double auto-unboxes it and throws
         * NullPointerException when the distance is unknown.
         */
        private Double distance;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getOtherTag() {
            return otherTag;
        }

        public void setOtherTag(String otherTag) {
            this.otherTag = otherTag;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRoleTag() {
            return roleTag;
        }

        public void setRoleTag(String roleTag) {
            this.roleTag = roleTag;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }
    }
}
