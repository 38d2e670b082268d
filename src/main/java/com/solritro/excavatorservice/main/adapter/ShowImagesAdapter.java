/*
 * Shows selected images, each with a delete control. Every item is an image location passed to the
 * loader unchanged, with no base URL prefix. Taps on the del view go to the adapter's item-child
 * listener, which gets the position of the image to remove.
 */
package com.solritro.excavatorservice.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class ShowImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShowImagesAdapter(List<String> data) {
        super(R.layout.mall_item_select_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideLoader.loadUrlImage(mContext, item, (ImageView) helper.getView(R.id.img));
        helper.addOnClickListener(R.id.del);
    }
}
