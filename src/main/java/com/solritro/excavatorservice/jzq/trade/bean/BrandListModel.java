package com.solritro.excavatorservice.jzq.trade.bean;

import java.util.List;

/**
 * One page of brands for the fault code, drawing and pin screens (QueryApi.getFaultCodeData).
 */
public class BrandListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One brand: id, name and logo path. */
    public static class ListBean {

        private String logo;
        private String name;
        private String id;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
