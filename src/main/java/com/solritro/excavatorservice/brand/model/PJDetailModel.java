package com.solritro.excavatorservice.brand.model;

import java.util.List;

/**
 * Parameter table of one part: its name, remarks and rows.
 */
public class PJDetailModel {

    private String remarks;
    private String partsName;
    private List<ItemsBean> items;

    public String getRemarks() {
        return remarks;
    }

    public String getPartsName() {
        return partsName;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One parameter row: name, value and a note shown on demand.
     */
    public static class ItemsBean {

        private String name;
        private String value;
        private String memo;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getMemo() {
            return memo;
        }
    }
}
