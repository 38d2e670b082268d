/*
 * Read-only holder with getters only; it carries the content, name, mobile, price, identity and
 * img fields of OverDetailModel, without date, address or working hours.
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * The user's own used parts post.
 */
public class PartsDetailModel {

    private String content;
    private String productName;
    private String mobile;
    /**
     * Price is text, so parsing it is left to the caller.
     */
    private String productPrice;
    private int identity;
    private String[] img;

    public String getContent() {
        return content;
    }

    public String getProductName() {
        return productName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public int getIdentity() {
        return identity;
    }

    public String[] getImg() {
        return img;
    }
}
