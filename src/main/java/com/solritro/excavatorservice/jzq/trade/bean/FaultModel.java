/*
 * Plain mutable holder: each field has a getter and setter that store and return values unchanged,
 * with no checks.
 */
package com.solritro.excavatorservice.jzq.trade.bean;

import java.util.List;

/**
 * Detail of a fault code (QueryApi.getFaultInfo). A buyState of "1" means bought; the video is
 * given by fileId and sign.
 */
public class FaultModel {

    /**
     * A string, so test it with "1".equals(getBuyState()); that is false for null or any other
     * text, so a missing state counts as not bought.
     */
    private String buyState;
    private String img;
    private String id;
    /**
     * fileId and sign are separate strings; nothing here checks that both are set before the video
     * is used.
     */
    private String fileId;
    private String sign;
    private String code;
    /**
     * Recommendations reuse FaultListModel, the entry shape shared with the drawing and case
     * lists, so fields that other replies fill may be null here.
     */
    private List<FaultListModel> recommends;
    private String point;
    private String msg;

    public String getBuyState() {
        return buyState;
    }

    public void setBuyState(String buyState) {
        this.buyState = buyState;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<FaultListModel> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<FaultListModel> recommends) {
        this.recommends = recommends;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
