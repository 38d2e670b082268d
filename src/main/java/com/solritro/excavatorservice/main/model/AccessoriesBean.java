/*
 * Stores one page of shop rows and the total as text. The list is stored and returned by
 * reference, and both fields stay null until they are set.
 */
package com.solritro.excavatorservice.main.model;

import java.util.List;

/**
 * One page of parts shops (MainApi.getAccessoriesData).
 */
public class AccessoriesBean {

    private List<AccessoriesDeatilBean> list;
    private String total;

    public List<AccessoriesDeatilBean> getList() {
        return list;
    }

    public void setList(List<AccessoriesDeatilBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
