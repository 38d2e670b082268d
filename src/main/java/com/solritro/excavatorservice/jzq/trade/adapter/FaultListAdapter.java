/*
 * Renders FaultListModel items in the same item_fault_code layout as DrawingdataAdapter, but
 * labels each row by its code and always shows the view count.
 */
package com.solritro.excavatorservice.jzq.trade.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.jzq.trade.bean.FaultListModel;

import java.util.List;

public class FaultListAdapter extends BaseQuickAdapter<FaultListModel, BaseViewHolder> {
    public FaultListAdapter(List<FaultListModel> data) {
        super(R.layout.item_fault_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaultListModel item) {
        // Concatenating an empty string shows a null code as "null".
        helper.setText(R.id.name, item.getCode() + "");
        // The views value is not checked here, so a missing count prints as "null" after the
        // label.
        helper.setText(R.id.content, "图文    " + item.getCreateTime() + "   浏览量:" + item.getViews());
    }
}
