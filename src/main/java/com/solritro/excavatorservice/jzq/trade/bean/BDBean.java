/*
 * Page wrapper: list holds DataBean entries, each a plain mutable record whose getters and setters
 * store and return values unchanged; list stays null until set.
 */
package com.solritro.excavatorservice.jzq.trade.bean;

import java.util.List;

/**
 * One page of the lecturers' treasure videos (LifeApi.getBDVideoList).
 */
public class BDBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /** One treasure video. An empty price or exactly "0" means free. */
    public static class DataBean {

        private String title;
        private String createTime;
        /**
         * Price is text, and only exactly "0" counts as zero under the free rule, so "0.00" or "
         * 0" count as paid; compare strings, not parsed numbers.
         */
        private String price;
        private String id;
        /**
         * url is kept as given; nothing here checks its form.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
