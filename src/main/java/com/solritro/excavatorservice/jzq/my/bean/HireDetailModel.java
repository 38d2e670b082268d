/*
 * Read-only data holder: getters only and no constructor taking values, so each field keeps the
 * value it was filled with, or null.
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * The user's own leasing company entry.
 */
public class HireDetailModel {

    private String id;
    private String content;
    private String mobile;
    private String companyName;
    private String address;
    /**
     * Several images as an array, while licenseImg holds a single image path string.
     */
    private String[] img;
    private String licenseImg;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }

    public String[] getImg() {
        return img;
    }

    public String getLicenseImg() {
        return licenseImg;
    }
}
