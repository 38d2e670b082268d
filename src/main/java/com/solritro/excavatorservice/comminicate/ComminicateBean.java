package com.solritro.excavatorservice.comminicate;

import java.util.List;

/**
 * One page of repair exchange posts.
 */
public class ComminicateBean {

    private List<ExchangeKnowledgeModel> list;

    public List<ExchangeKnowledgeModel> getList() {
        return list;
    }
}
