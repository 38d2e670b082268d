package com.solritro.excavatorservice.mall.model;

import java.util.List;

/**
 * One page of second-hand machines or parts (MallApi.getMachineData, getErAccessoriesData).
 */
public class MallBean {

    private List<MachineBean> list;

    public List<MachineBean> getList() {
        return list;
    }

    public void setList(List<MachineBean> list) {
        this.list = list;
    }
}
