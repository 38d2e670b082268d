/*
 * Carries one page of documents within a pack: a wrapper holding a list whose entries each keep a
 * title, a creation time and a file path as plain strings.
 */
package com.solritro.excavatorservice.main.video;

import java.util.List;

/**
 * One page of documents of a pack (QueryApi.getMeansDataList).
 */
public class MeansListBean {

    /**
     * Left null when not set, so callers iterating it must guard against that.
     */
    private List<MeansListData> list;

    public List<MeansListData> getList() {
        return list;
    }

    public void setList(List<MeansListData> list) {
        this.list = list;
    }

    /** One document: title, date and file path. */
    public static class MeansListData {

        private String title;
        /**
         * Kept as received text, with no date parsing here.
         */
        private String createTime;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
