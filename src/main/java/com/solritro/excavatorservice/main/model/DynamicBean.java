/*
 * Wraps one page of posts. The list is stored and returned by reference and stays null until it is
 * set.
 */
package com.solritro.excavatorservice.main.model;

import java.util.List;

/**
 * One page of circle posts (MainApi.getDynamicData).
 */
public class DynamicBean {

    private List<CommentModel> list;

    public List<CommentModel> getList() {
        return list;
    }

    public void setList(List<CommentModel> list) {
        this.list = list;
    }
}
