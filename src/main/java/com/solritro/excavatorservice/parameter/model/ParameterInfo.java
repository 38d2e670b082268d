/*
 * Wraps one page of brands. Each brand row is Serializable so it can be passed whole between
 * screens in a Bundle, while the page wrapper itself is not.
 */
package com.solritro.excavatorservice.parameter.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of brands for the parameter query (QueryApi.getBrandData).
 */
public class ParameterInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One brand. Put into a Bundle, so it is Serializable. */
    public static class ListBean implements Serializable {

        /**
         * All three fields are Strings, so the row serializes with no extra work; with no
         * serialVersionUID declared, adding or renaming a field changes the computed one.
         */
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
