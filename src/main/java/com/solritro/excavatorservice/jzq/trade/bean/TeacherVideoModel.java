/*
 * Holds three String fields for one recommended lecturer video, each read and written through a
 * plain getter and setter with no checks, so every field stays null until its setter runs.
 */
package com.solritro.excavatorservice.jzq.trade.bean;

/**
 * One video recommended on a lecturer's profile.
 */
public class TeacherVideoModel {

    private String title;
    /**
     * createTime is kept as raw text, so no date parsing or format check happens here.
     */
    private String createTime;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
