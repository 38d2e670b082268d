package com.solritro.excavatorservice.main.model;

/**
 * One banner or advertisement: its image path and an optional price.
 */
public class AdvertisementBean {

    private String img;
    private String price;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
