/*
 * Wraps one page of brands in list, which stays null when the response carries none; each ListBean
 * is one row.
 */
package com.solritro.excavatorservice.brand.model;

import java.util.List;

/**
 * One page of brands.
 */
public class BrandListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One brand of the list; status 1 marks a new entry.
     */
    public static class ListBean {

        private String logo;
        private String name;
        private String introduction;
        /**
         * likesCount and status are Integers, so either can be null, and unboxing a missing value
         * throws NullPointerException.
         */
        private Integer likesCount;
        private Integer status;
        private String id;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public Integer getLikesCount() {
            return likesCount;
        }

        /**
         * The only setter on a row, so the like count is the one value that can change after
         * loading.
         */
        public void setLikesCount(Integer likesCount) {
            this.likesCount = likesCount;
        }

        public Integer getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
