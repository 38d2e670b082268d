/*
 * Shows a list of images, where each string is a relative path appended to ApiConfig.BASE_URL and
 * loaded into the row's image view.
 */
package com.solritro.excavatorservice.parameter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class TJDetailAdapter extends BaseQuickAdapter<String ,BaseViewHolder> {
    public TJDetailAdapter(List<String> data) {
        super(R.layout.item_tj_detail,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        // No empty-path check here, so an empty string requests BASE_URL itself.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL+url,holder.getView(R.id.img));
    }
}
