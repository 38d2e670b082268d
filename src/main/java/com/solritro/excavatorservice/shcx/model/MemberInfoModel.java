/*
 * Plain holder of one member company row: its id, company name and duties as strings, with no
 * checks.
 */
package com.solritro.excavatorservice.shcx.model;

/**
 * One member company of an association member.
 */
public class MemberInfoModel {

    private String id;
    private String companyName;
    /**
     * Free text as sent; nothing here limits or validates it.
     */
    private String duties;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }
}
