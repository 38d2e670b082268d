/*
 * Holds one member company's name, introduction and image list from the reply, with accessors
 * only.
 */
package com.solritro.excavatorservice.shcx.model;

import java.util.List;

/**
 * A member company of an association (QueryApi.getCompanyDetailData).
 */
public class CompanyDetailBean {

    /**
     * A list of image paths, so a company may have none, one or several images; it is null until
     * set.
     */
    private List<String> img;
    private String companyName;
    private String introduction;

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
