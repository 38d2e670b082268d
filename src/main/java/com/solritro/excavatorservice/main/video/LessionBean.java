/*
 * Wraps one page of LessionData courses. Only the nested course type is Serializable, so a single
 * course can go into a Bundle, but the page wrapper cannot go through Java serialization.
 */
package com.solritro.excavatorservice.main.video;

import java.io.Serializable;
import java.util.List;

/**
 * One page of courses (QueryApi.getLessionData, getKCList).
 */
public class LessionBean {

    /**
     * The list is stored and returned by reference and is null until set.
     */
    private List<LessionData> list;

    public List<LessionData> getList() {
        return list;
    }

    public void setList(List<LessionData> list) {
        this.list = list;
    }

    /** One course, put into a Bundle. An empty price means bought, "0" free. */
    public static class LessionData implements Serializable {

        private String avatar;
        private String name;
        private String memo;
        /**
         * price is text, so the bought, free and priced cases stay distinct as strings. Check the
         * first two cases before parsing it as a number.
         */
        private String price;
        /**
         * buyNum is a count kept as text, so it needs parsing before any arithmetic.
         */
        private String buyNum;
        /**
         * tag is declared as List, so the stored object must itself be serializable, as ArrayList
         * is, for the course to be written into a Bundle.
         */
        private List<String> tag;
        private String id;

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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
