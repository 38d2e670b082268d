/*
 * Holds one list entry for a machine or part: picture, name, address, time, price, description,
 * size, a state flag and an id. Every field starts null and changes only through its setter.
 */
package com.solritro.excavatorservice.mall.model;

/**
 * One second-hand machine or part of the mall lists. state is null when absent; 1 shows the tag.
 */
public class MachineBean {

    /**
     * A single picture path here, unlike the detail beans, which carry a list of them.
     */
    private String img;
    private String productName;
    private String address;
    private String createTime;
    /**
     * Price as text, so formatting and comparison stay with the caller.
     */
    private String productPrice;
    private String content;
    private String size;
    /**
     * Boxed Integer, so an absent value stays null; unboxing it into an int without a null check
     * throws a NullPointerException.
     */
    private Integer state;
    private String id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
