/*
 * Binds picked LocalMedia items into a thumbnail grid item and registers taps on the delete view.
 */
package com.solritro.excavatorservice.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class ShowImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ShowImageAdapter(List<LocalMedia> data) {
        super(R.layout.mall_item_select_img,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Uses the real path when it is not empty and falls back to getPath otherwise.
        String realPath = !TextUtils.isEmpty(item.getRealPath()) ? item.getRealPath() : item.getPath();
        GlideLoader.loadUrlImage(mContext,realPath, (ImageView)helper.getView(R.id.img));
        // Routes del taps to the adapter's item child click listener instead of the row click.
        helper.addOnClickListener(R.id.del);
    }
}
