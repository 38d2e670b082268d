/*
 * Plain mutable holder: each field has a getter and setter that store and return values unchanged;
 * all fields are strings except recommends.
 */
package com.solritro.excavatorservice.jzq.trade.bean;

import java.util.List;

/**
 * A lecturer's profile with the videos recommended on it (LifeApi.teacherDetail).
 */
public class TeacherDetailModel {

    private String id;
    /**
     * Uses TeacherVideoModel, a different type from the FamousTeacherModel recommends of a video
     * detail, so the two lists cannot be mixed without converting.
     */
    private List<TeacherVideoModel> recommends;
    private String name;
    private String memo;
    /**
     * Work years are text, so any arithmetic on them needs parsing first.
     */
    private String workYear;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TeacherVideoModel> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<TeacherVideoModel> recommends) {
        this.recommends = recommends;
    }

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

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
