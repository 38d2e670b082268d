/*
 * Holds the full detail of one machine listing: seller id, identity and phone, product name,
 * price, production date, working hours, address, description, creation time and a list of picture
 * paths. Each value except the pictures is a string taken as received, so dates and hours need
 * parsing before any arithmetic or sorting. Only getters and setters are present, with no checks.
 */
package com.solritro.excavatorservice.mall.model;

import java.util.List;

/**
 * Detail of a second-hand machine for sale (MallApi.getMachineDetail).
 */
public class MachineDetailBean {

    private String userId;
    /**
     * The setter keeps the list passed in, and a null list stays null, so callers must guard
     * before reading its size.
     */
    private List<String> img;
    private String identity;
    private String productName;
    private String productPrice;
    private String createTime;
    /**
     * Text, not a date type; no format is enforced.
     */
    private String productDate;
    /**
     * Text as well, so comparing hours needs a numeric parse first.
     */
    private String workingHours;
    private String address;
    private String content;
    private String phone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
