/*
 * Page wrapper whose list holds FamousTeacherModel rows, stored and returned as given and null
 * until set.
 */
package com.solritro.excavatorservice.jzq.trade.bean;

import java.util.List;

/**
 * One page of lecturers' videos (LifeApi.getVideoList).
 */
public class MSJTBean {

    private List<FamousTeacherModel> list;

    public List<FamousTeacherModel> getList() {
        return list;
    }

    public void setList(List<FamousTeacherModel> list) {
        this.list = list;
    }
}
