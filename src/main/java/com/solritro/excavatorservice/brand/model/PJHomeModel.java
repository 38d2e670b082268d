package com.solritro.excavatorservice.brand.model;

import java.util.List;

/**
 * Parameter table of one part, with the rows grouped into sorts.
 */
public class PJHomeModel {

    private String remarks;
    private String partsName;
    private List<Sorts> sorts;

    public String getRemarks() {
        return remarks;
    }

    public String getPartsName() {
        return partsName;
    }

    public List<Sorts> getSorts() {
        return sorts;
    }

    /**
     * A titled group of parameter rows.
     */
    public static class Sorts {

        private String sort;
        private List<ItemsBean> items;

        public String getSort() {
            return sort;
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
}
