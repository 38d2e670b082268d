package com.solritro.excavatorservice.jzq.my.bean;

import java.util.List;

/**
 * Answer of the user's order list (LifeApi.OrderList): one page of orders.
 */
public class OrderBean {

    private List<OrderDetailBean> list;

    public List<OrderDetailBean> getList() {
        return list;
    }
}
