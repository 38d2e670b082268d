/*
 * Read-only holder with getters only; all six fields are strings and read null when unset.
 */
package com.solritro.excavatorservice.jzq.my.bean;

/**
 * The user's own job offer.
 */
public class RecruitDetailModel {

    private String id;
    private String content;
    private String mobile;
    private String jobName;
    private String address;
    /**
     * Salary is text, not a number, so any parsing or formatting is left to the caller.
     */
    private String salary;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getJobName() {
        return jobName;
    }

    public String getAddress() {
        return address;
    }

    public String getSalary() {
        return salary;
    }
}
