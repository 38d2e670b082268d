/*
 * Read-only holder with getters only; getImg returns the stored array itself, or null when no
 * images were set.
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * The user's own post.
 */
public class TrendsDetailModel {

    private String id;
    private String content;
    private String[] img;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String[] getImg() {
        return img;
    }
}
