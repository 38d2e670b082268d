package com.solritro.excavatorservice.brand.model;

import java.util.List;

/**
 * A top-level parts category of the brand page with its sub-types.
 */
public class BrandBigModel {

    private String name;
    private List<TypesBean> types;

    public String getName() {
        return name;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    /**
     * A sub-type of a parts category; the icon is a path relative to ApiConfig.BASE_URL.
     */
    public static class TypesBean {

        private String id;
        private String icon;
        private String name;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }
}
