/*
 * Wraps one page of goods for a shop. The same shape serves two endpoints, and ShopInfoFragment
 * appends each page's rows to its own list.
 */
package com.solritro.excavatorservice.shop;

import java.util.List;

/**
 * One page of a shop's goods (MainApi.getShopData, getOwnShopData).
 */
public class ShopModel {

    /**
     * A null or empty list marks the end of the goods in ShopInfoFragment's paging.
     */
    private List<ShopDataBean> list;

    public List<ShopDataBean> getList() {
        return list;
    }

    public void setList(List<ShopDataBean> list) {
        this.list = list;
    }

    /** One good: id, name and image path. */
    public static class ShopDataBean {

        private String id;
        /**
         * A single image path; ShopInfoFragment wraps it into a one-item list to open it full
         * screen.
         */
        private String img;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
    }
}
