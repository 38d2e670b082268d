/*
 * Read-only holder with getters only; every field is a string except identity, an int that reads 0
 * when unset, and img, an array that reads null when unset.
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * The user's own used machine post.
 */
public class OverDetailModel {

    private String content;
    private String productDate;
    private String productName;
    private String mobile;
    /**
     * Price, date and working hours are all kept as text, so any number parsing or formatting is
     * left to the caller.
     */
    private String productPrice;
    private String address;
    private String workingHours;
    private int identity;
    private String[] img;

    public String getContent() {
        return content;
    }

    public String getProductDate() {
        return productDate;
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

    public String getAddress() {
        return address;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public int getIdentity() {
        return identity;
    }

    public String[] getImg() {
        return img;
    }
}
