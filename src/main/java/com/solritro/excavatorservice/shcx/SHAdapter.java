/*
 * Binds each SHBean.ListBean to a row inflated from item_shcx: loads its image from a URL built on
 * ApiConfig.BASE_URL, fills name, description and address labels, and reports taps on the call
 * view through the adapter's child-click listener.
 */
package com.solritro.excavatorservice.shcx;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class SHAdapter extends BaseQuickAdapter<SHBean.ListBean, BaseViewHolder> {

    public SHAdapter(List<SHBean.ListBean> data) {
        super(R.layout.item_shcx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBean.ListBean item) {
        // The image path is joined to BASE_URL by plain concatenation, with no separator added
        // between them.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), (ImageView) helper.getView(R.id.img));
        // A null memo or address shows as the text "null" after its prefix.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.desc, "简介:   " + item.getMemo())
                .setText(R.id.address, "地址: " + item.getAddress());
        // Registering the call view routes its taps, with the row position, to the child-click
        // listener set on this adapter.
        helper.addOnClickListener(R.id.call);
    }
}
