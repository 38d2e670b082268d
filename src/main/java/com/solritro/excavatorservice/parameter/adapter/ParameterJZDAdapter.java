/*
 * Shows one attribute as a name/value pair: the name and its first attribute value. It serves as
 * the nested row adapter for part types 1 and 4 in ParameterDetailAdapter.
 */
package com.solritro.excavatorservice.parameter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.parameter.model.ParameterDetail;

import java.util.List;

public class ParameterJZDAdapter extends BaseQuickAdapter<ParameterDetail.PartsBean.AttributesBean, BaseViewHolder> {
    public ParameterJZDAdapter(List<ParameterDetail.PartsBean.AttributesBean> data) {
        super(R.layout.brand_item_jzd_content, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ParameterDetail.PartsBean.AttributesBean item) {
        holder.setText(R.id.name, item.getName());
        // Only attribute1 is shown; attribute2 and attribute3 are not used by this row.
        holder.setText(R.id.content, item.getAttribute1());
    }
}
