/*
 * Models the parameter sheet of one machine model as an ordered list of sections. Each PartsBean
 * reports its type through MultiItemEntity, so a multi-type list adapter can pick a layout per
 * section. Each section carries its rows as AttributesBean lists, with its headers as plain string
 * lists.
 */
package com.solritro.excavatorservice.parameter.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The parameter sheet of a machine model, as sections (QueryApi.getParameterDetail).
 */
public class ParameterDetail {

    /**
     * Section order is the order of the reply; nothing here sorts or filters it. Stays null until
     * set.
     */
    private List<PartsBean> parts;

    public List<PartsBean> getParts() {
        return parts;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    /** One section of the sheet. Its type (1 to 4) chooses the section layout. */
    public static class PartsBean implements MultiItemEntity {

        /**
         * Section image path as a string; no URL is built here.
         */
        private String img;
        private String name;
        private String subtitle;
        private String remarks;
        /**
         * Main rows of the section; each row offers a name, remarks and three attribute strings,
         * and nothing here ties the number of header strings to those three.
         */
        private List<AttributesBean> attributes;
        private List<String> specialHeader;
        /**
         * A second row list of the same AttributesBean shape, kept apart from attributes together
         * with its own specialHeader.
         */
        private List<AttributesBean> special;
        private List<String> attributesHeader;
        /**
         * Has no setter, and getItemType is its only reader; when never filled it stays 0, which
         * is none of the four types listed on getItemType.
         */
        private int type;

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

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            this.attributes = attributes;
        }

        public List<String> getSpecialHeader() {
            return specialHeader;
        }

        public void setSpecialHeader(List<String> specialHeader) {
            this.specialHeader = specialHeader;
        }

        public List<AttributesBean> getSpecial() {
            return special;
        }

        public void setSpecial(List<AttributesBean> special) {
            this.special = special;
        }

        public List<String> getAttributesHeader() {
            return attributesHeader;
        }

        public void setAttributesHeader(List<String> attributesHeader) {
            this.attributesHeader = attributesHeader;
        }

        /** The section type from the server: 1 jzd, 2 lb, 3 bq, 4 other. */
        @Override
        public int getItemType() {
            // Returned unchanged, with no mapping or range check.
            return type;
        }

        /** One row of a section. */
        public static class AttributesBean {

            private String name;
            private String remarks;
            /**
             * attribute1 to attribute3 are independent strings, and each stays null until set.
             */
            private String attribute1;
            private String attribute2;
            private String attribute3;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getAttribute1() {
                return attribute1;
            }

            public void setAttribute1(String attribute1) {
                this.attribute1 = attribute1;
            }

            public String getAttribute2() {
                return attribute2;
            }

            public void setAttribute2(String attribute2) {
                this.attribute2 = attribute2;
            }

            public String getAttribute3() {
                return attribute3;
            }

            public void setAttribute3(String attribute3) {
                this.attribute3 = attribute3;
            }
        }
    }
}
