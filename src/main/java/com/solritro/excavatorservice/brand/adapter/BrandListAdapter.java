/*
 * Shows one brand per row: a logo loaded by Glide from the API base URL plus the item's logo path,
 * the name, the introduction, the likes count, and a tag whose visibility depends on a global flag
 * and the brand's status.
 */
package com.solritro.excavatorservice.brand.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.brand.model.BrandListModel;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class BrandListAdapter extends BaseQuickAdapter<BrandListModel.ListBean, BaseViewHolder> {


    public BrandListAdapter(List<BrandListModel.ListBean> data) {
        super(R.layout.brand_item_pp_name, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListModel.ListBean item) {

        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getLogo(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.desc, item.getIntroduction());
        // Prefixing "" hands setText a string; a bare number would select the overload that reads
        // it as a string resource id.
        helper.setText(R.id.tv_like, "" + item.getLikesCount());
        if (Constants.HIDE_BRAND_DATA) {
            helper.setVisible(R.id.tag, false);
        } else {
            // The null check comes first so a missing status hides the tag instead of failing on
            // intValue; only status 1 shows it.
            if (item.getStatus() != null && item.getStatus().intValue() == 1) {
                helper.setVisible(R.id.tag, true);
            } else {
                helper.setVisible(R.id.tag, false);
            }
        }
    }
}
