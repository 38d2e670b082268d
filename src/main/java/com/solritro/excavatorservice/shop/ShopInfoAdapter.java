/*
 * Binds shop goods to item_shop_info rows, like ShopAdapter but with the name in R.id.name and
 * only the image registered for child clicks.
 */
package com.solritro.excavatorservice.shop;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class ShopInfoAdapter extends BaseQuickAdapter<ShopModel.ShopDataBean, BaseViewHolder> {

    public ShopInfoAdapter(List<ShopModel.ShopDataBean> data) {
        super(R.layout.item_shop_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopModel.ShopDataBean item) {
        // Image URLs are ApiConfig.BASE_URL followed by the item's relative img path.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName());
        helper.addOnClickListener(R.id.img);
    }
}
