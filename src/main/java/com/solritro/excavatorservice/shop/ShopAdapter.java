/*
 * Binds each shop good to an item_myshop row: its image, loaded from ApiConfig.BASE_URL plus the
 * item's relative path, and its name.
 */
package com.solritro.excavatorservice.shop;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopModel.ShopDataBean, BaseViewHolder> {

    public ShopAdapter(List<ShopModel.ShopDataBean> data) {
        super(R.layout.item_myshop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopModel.ShopDataBean item) {

        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.desc, item.getName());
        // del and img are registered as child-click views so MyShopFragment's item child listener
        // receives those taps.
        helper.addOnClickListener(R.id.del, R.id.img);
    }
}
