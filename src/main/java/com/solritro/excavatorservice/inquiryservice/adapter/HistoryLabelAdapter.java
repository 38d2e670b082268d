/*
 * Binds each SearchBean in the hot-search grid to the query_item_historylabel layout: the logo
 * path is appended to ApiConfig.BASE_URL and loaded into the img view through GlideLoader, and the
 * name is put in the name text view. SearchFragment creates it empty and fills it later with
 * setNewData.
 */
package com.solritro.excavatorservice.inquiryservice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.inquiryservice.model.SearchBean;

import java.util.List;

public class HistoryLabelAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public HistoryLabelAdapter(List<SearchBean> data) {
        super(R.layout.query_item_historylabel, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {

        ImageView imageView = helper.getView(R.id.img);
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getLogo(), imageView);
        helper.setText(R.id.name, item.getName());

    }


}
