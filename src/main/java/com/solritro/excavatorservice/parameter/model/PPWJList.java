/*
 * Holds one page of machine models of a brand as parsed from the server reply. The outer object
 * only wraps the list, and each ListBean carries the strings one row needs, with no parsing or
 * checks of its own.
 */
package com.solritro.excavatorservice.parameter.model;

import java.util.List;

/**
 * One page of machine models of a brand (QueryApi.getPPWJData).
 */
public class PPWJList {

    /**
     * Stays null until setList is called, so callers must check for null as well as for an empty
     * list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One machine model: id, name, image path and update time. */
    public static class ListBean {

        private String img;
        private String name;
        private String updateTime;
        private String id;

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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
