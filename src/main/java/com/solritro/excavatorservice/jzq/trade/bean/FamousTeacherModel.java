/*
 * Plain mutable holder: each of its thirteen fields has a getter and setter that store and return
 * values unchanged. One class serves both the row and the detail, so fields a given reply lacks
 * stay null, and a detail nests further instances in recommends.
 */
package com.solritro.excavatorservice.jzq.trade.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A lecturer's video, as a list row and as the video detail with its recommended videos. Put into a
 * Bundle, so it is Serializable. An empty price or exactly "0" means free.
 */
public class FamousTeacherModel implements Serializable {

    private String cover;
    private String title;
    private String memo;
    /**
     * Price is text, and only exactly "0" counts as free, so "0.00" or "0.0" count as paid;
     * compare strings rather than parsing.
     */
    private String price;
    private String id;
    private String lecturerId;
    /**
     * A String, not an int; comparing as "1".equals(getState()) stays false instead of throwing
     * when state is null.
     */
    private String state;
    /**
     * fileId and sign are stored side by side; nothing here checks that both are present.
     */
    private String fileId;
    private String sign;
    private String time;
    private String lecturerMemo;
    private String lecturerName;
    /**
     * Serialization writes nested recommendations too, so the stored List must itself be
     * serializable, such as ArrayList, or writing fails with NotSerializableException.
     */
    private List<FamousTeacherModel> recommends;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLecturerMemo() {
        return lecturerMemo;
    }

    public void setLecturerMemo(String lecturerMemo) {
        this.lecturerMemo = lecturerMemo;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public List<FamousTeacherModel> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<FamousTeacherModel> recommends) {
        this.recommends = recommends;
    }
}
