/*
 * Binds each IDCardModel into an item_idcard row, showing its name and setting the same view's
 * checked state from isSelected.
 */
package com.solritro.excavatorservice.jzq.identity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;

import java.util.List;

public class IDCardAdapter extends BaseQuickAdapter<IDCardModel, BaseViewHolder> {

    public IDCardAdapter(List<IDCardModel> list) {
        super(R.layout.item_idcard, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IDCardModel item) {
        helper.setText(R.id.name, item.getName());
        // Both states are set explicitly because rows are reused.
        if (item.isSelected()) {
            helper.setChecked(R.id.name, true);
        } else {
            helper.setChecked(R.id.name, false);
        }
    }

}
