/*
 * Binds each brand entry to the shared list-item layout: the logo URL is loaded into the image
 * view and the name is written into the text view.
 */
package com.solritro.excavatorservice.parameter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.parameter.model.ParameterInfo;

import java.util.List;

/**
 * 品牌适配器
 */
public class ParameterAdapter extends BaseQuickAdapter<ParameterInfo.ListBean,BaseViewHolder> {
    public ParameterAdapter(List<ParameterInfo.ListBean> data) {
        // Every row inflates query_item_historylabel, which must contain the img and name views
        // used in convert.
        super(R.layout.query_item_historylabel,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, ParameterInfo.ListBean item) {
        // The logo path is appended to ApiConfig.BASE_URL, so the item is expected to hold a
        // relative path.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL+item.getLogo(),holder.getView(R.id.img));
        holder.setText(R.id.name,item.getName());
    }
}
