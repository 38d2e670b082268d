/*
 * Carries one entry's name, subtitle, note and image list as plain values from the reply, with no
 * logic of its own.
 */
package com.solritro.excavatorservice.parameter.model;

import java.util.List;

/**
 * One picture-book entry: names, note and images (QueryApi.getTJDetails).
 */
public class TJDetailBean {

    private String name;
    private String subtitle;
    private String memo;
    /**
     * A list of image paths, unlike the single img string of the list rows; it is null until set,
     * so check it before reading its first entry.
     */
    private List<String> img;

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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
