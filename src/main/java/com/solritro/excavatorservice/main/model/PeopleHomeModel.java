package com.solritro.excavatorservice.main.model;

import java.util.List;

/**
 * One page of a person's posts or repair records (MainApi.getPeoplepageData, getRepairPageData).
 */
public class PeopleHomeModel {

    private List<CommentModel> list;

    public List<CommentModel> getList() {
        return list;
    }

    public void setList(List<CommentModel> list) {
        this.list = list;
    }
}
