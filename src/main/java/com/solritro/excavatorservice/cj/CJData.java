/*
 * Wraps one page of manufacturers as CommonItemModel rows; list stays null when the response has
 * none.
 */
package com.solritro.excavatorservice.cj;

import com.solritro.excavatorservice.jzq.my.bean.CommonItemModel;

import java.util.List;

/**
 * One page of manufacturers.
 */
public class CJData {

    private List<CommonItemModel> list;

    public List<CommonItemModel> getList() {
        return list;
    }
}
