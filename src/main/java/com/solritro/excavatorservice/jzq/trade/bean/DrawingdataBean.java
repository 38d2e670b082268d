package com.solritro.excavatorservice.jzq.trade.bean;

import java.util.List;

/**
 * One page of case, drawing or pin items (QueryApi.getCaseData, getDrawingData, getPinData).
 */
public class DrawingdataBean {

    private List<FaultListModel> list;

    public List<FaultListModel> getList() {
        return list;
    }

    public void setList(List<FaultListModel> list) {
        this.list = list;
    }
}
