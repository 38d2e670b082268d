package com.solritro.excavatorservice.jzq.my.bean;

/**
 * One banner page: an image path relative to ApiConfig.BASE_URL.
 */
public class BannerModel {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
