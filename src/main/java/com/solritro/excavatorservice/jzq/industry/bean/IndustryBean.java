package com.solritro.excavatorservice.jzq.industry.bean;

import java.util.List;

/**
 * One page of industry news.
 */
public class IndustryBean {

    private List<IndustryModel> list;

    public List<IndustryModel> getList() {
        return list;
    }
}
