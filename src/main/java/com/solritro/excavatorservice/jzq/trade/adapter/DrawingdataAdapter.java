/*
 * Binds each FaultListModel to an item_fault_code row, showing its title and creation time, and
 * adds the view count only when one is present.
 */
package com.solritro.excavatorservice.jzq.trade.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.jzq.trade.bean.FaultListModel;

import java.util.List;

public class DrawingdataAdapter extends BaseQuickAdapter<FaultListModel, BaseViewHolder> {
    public DrawingdataAdapter(List<FaultListModel> data) {
        super(R.layout.item_fault_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaultListModel item) {
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to setText.
        helper.setText(R.id.name, item.getTitle() + "");
        helper.setText(R.id.content, "时间    " + item.getCreateTime());
        // The content text set just above is overwritten here, so a null or empty views value
        // leaves only the time shown.
        if (item.getViews() != null && !TextUtils.isEmpty(item.getViews())) {
            helper.setText(R.id.content, "时间    " + item.getCreateTime() + "   浏览量" + item.getViews());
        }
    }
}
