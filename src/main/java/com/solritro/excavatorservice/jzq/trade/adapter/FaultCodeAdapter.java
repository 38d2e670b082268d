/*
 * Shows each brand entry from BrandListModel in a fault_item row, with its name as text and its
 * logo loaded through GlideLoader. The item's logo path is treated as relative and is prefixed
 * with ApiConfig.BASE_URL.
 */
package com.solritro.excavatorservice.jzq.trade.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.trade.bean.BrandListModel;

import java.util.List;

public class FaultCodeAdapter extends BaseQuickAdapter<BrandListModel.ListBean, BaseViewHolder> {
    public FaultCodeAdapter(List<BrandListModel.ListBean> data) {
        super(R.layout.fault_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListModel.ListBean item) {
        // mContext is the context held by BaseQuickAdapter, and a null logo becomes the text
        // "null" appended to the base URL.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL+ item.getLogo(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName());
    }
}
