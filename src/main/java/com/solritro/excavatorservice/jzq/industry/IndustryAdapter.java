/*
 * Binds each IndustryModel to an item_industry row for a BaseQuickAdapter list: the image is
 * loaded through GlideLoader from ApiConfig.BASE_URL followed by the item's img path, and the
 * likes count, title, remark, views count and creation time are set as text.
 */
package com.solritro.excavatorservice.jzq.industry;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.industry.bean.IndustryModel;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<IndustryModel, BaseViewHolder> {
    public IndustryAdapter(List<IndustryModel> data) {
        super(R.layout.item_industry, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndustryModel item) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), (ImageView) holder.getView(R.id.item_img_url));
        // Appending an empty string turns each count into a String before it reaches setText.
        holder.setText(R.id.tv_like, item.getLikesCount() + "")
                .setText(R.id.item_name, item.getTitle())
                .setText(R.id.item_introduce, item.getRemark())
                .setText(R.id.item_tv_count, item.getViews() + "")
                .setText(R.id.item_tv_time, item.getCreateTime());

    }

}
