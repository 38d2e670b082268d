/*
 * Holds a course's name, memo, price, lecturer memo, feature text and tag list through plain
 * accessors with no checks. Unlike LessionData, it does not implement Serializable.
 */
package com.solritro.excavatorservice.main.video;

import java.util.List;

/**
 * A course's introduction (QueryApi.getLessonDetailData).
 */
public class LessonDetailModel {

    private String name;
    private String memo;
    /**
     * price is kept as text, as in LessionData, so no numeric check or parse happens here.
     */
    private String price;
    private String lecturerMemo;
    private String feature;
    /**
     * The tag list is stored and returned by reference and is null when it was never set.
     */
    private List<String> tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLecturerMemo() {
        return lecturerMemo;
    }

    public void setLecturerMemo(String lecturerMemo) {
        this.lecturerMemo = lecturerMemo;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
