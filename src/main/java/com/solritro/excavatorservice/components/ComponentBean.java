/*
 * Wraps one page of used-parts posts; list stays null when the response has none, and each
 * ComponentList row is read-only.
 */
package com.solritro.excavatorservice.components;

import java.util.List;

/**
 * One page of used-parts buy or sell posts.
 */
public class ComponentBean {

    private List<ComponentList> list;

    public List<ComponentList> getList() {
        return list;
    }

    /**
     * One used-parts post; state 1 marks a new one.
     */
    public static class ComponentList {

        /**
         * A single image string per row, while the detail bean holds a list.
         */
        private String img;
        private String desc;
        private String address;
        private String createTime;
        /**
         * An Integer, so a missing state is null, and unboxing it without a check throws.
         */
        private Integer state;
        private String id;

        public String getImg() {
            return img;
        }

        public String getDesc() {
            return desc;
        }

        public String getAddress() {
            return address;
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
    }
}
