package com.solritro.excavatorservice.jzq.hire.zl;

import java.util.List;

/**
 * One page of leasing companies.
 */
public class ZlBean {

    private List<ZLDataBean> list;

    public List<ZLDataBean> getList() {
        return list;
    }
}
