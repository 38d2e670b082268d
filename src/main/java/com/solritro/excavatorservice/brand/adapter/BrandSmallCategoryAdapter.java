/*
 * Binds one small brand category cell with its name and its icon, fetched from the API base URL
 * plus the icon path. BrandBigCategoryAdapter creates it with null data and then fills it through
 * setNewData for each big category row.
 */
package com.solritro.excavatorservice.brand.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.brand.model.BrandBigModel;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class BrandSmallCategoryAdapter extends BaseQuickAdapter<BrandBigModel.TypesBean, BaseViewHolder> {


    public BrandSmallCategoryAdapter(List<BrandBigModel.TypesBean> data) {
        super(R.layout.brand_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBigModel.TypesBean item) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getIcon(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName());
    }
}
