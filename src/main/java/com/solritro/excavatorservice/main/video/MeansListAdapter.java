/*
 * Binds each MeansListData row to item_means_list. convert writes the item's title and creation
 * time, and puts the same fixed text into the see view for every row.
 */
package com.solritro.excavatorservice.main.video;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;

import java.util.List;

public class MeansListAdapter extends BaseQuickAdapter<MeansListBean.MeansListData, BaseViewHolder> {
    public MeansListAdapter(List<MeansListBean.MeansListData> data) {
        super(R.layout.item_means_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeansListBean.MeansListData item) {
        helper.setText(R.id.name, item.getTitle());
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.see, "222");
    }
}
