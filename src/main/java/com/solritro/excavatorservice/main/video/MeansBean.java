/*
 * Holds one page of document packs as parsed data: the outer object only wraps a list, and each
 * nested entry carries the fields shown for a pack. Every value, counts and price included, stays
 * a string as received, so any arithmetic or comparison on them needs a parse first.
 */
package com.solritro.excavatorservice.main.video;

import java.util.List;

/**
 * One page of document packs (QueryApi.getMeansList).
 */
public class MeansBean {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<MeansData> list;

    public List<MeansData> getList() {
        return list;
    }

    public void setList(List<MeansData> list) {
        this.list = list;
    }

    /** One document pack. An empty price means bought, "0" free. */
    public static class MeansData {

        private String cover;
        private String name;
        private String num;
        /**
         * Compared as text, so the empty string and the string "0" are distinct cases, and a null
         * price is neither of them.
         */
        private String price;
        private String buyNum;
        private String id;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
