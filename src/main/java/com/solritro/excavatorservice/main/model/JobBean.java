/*
 * Wraps one page of job offers. The list is stored and returned by reference and stays null until
 * it is set.
 */
package com.solritro.excavatorservice.main.model;

import java.util.List;

/**
 * One page of job offers (MainApi.getJobList).
 */
public class JobBean {

    private List<JobDetailBean> list;

    public List<JobDetailBean> getList() {
        return list;
    }

    public void setList(List<JobDetailBean> list) {
        this.list = list;
    }
}
