/*
 * Binds each category in the list to a row showing only its name, using the item_tj_category
 * layout.
 */
package com.solritro.excavatorservice.parameter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.parameter.model.TJCategoryBean;

import java.util.List;

public class TJCategoryAdapter extends BaseQuickAdapter<TJCategoryBean.TypeList,BaseViewHolder> {
    public TJCategoryAdapter(List<TJCategoryBean.TypeList> data) {
        super(R.layout.item_tj_category,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, TJCategoryBean.TypeList typeList) {
        holder.setText(R.id.name,typeList.getName());
    }
}
