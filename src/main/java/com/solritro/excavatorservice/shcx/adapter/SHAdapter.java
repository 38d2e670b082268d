/*
 * Binds each SHBean.ListBean to an item_shcx row: the image, the name, the description, the like
 * count and the address. It also registers the call button for child clicks, which the list
 * fragment handles by dialling the row's phone.
 */
package com.solritro.excavatorservice.shcx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.shcx.model.SHBean;

import java.util.List;

public class SHAdapter extends BaseQuickAdapter<SHBean.ListBean, BaseViewHolder> {


    public SHAdapter(List<SHBean.ListBean> data) {
        super(R.layout.item_shcx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBean.ListBean item) {
        // The image path is appended to ApiConfig.BASE_URL, so img must be a path relative to that
        // base.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL +item.getImg(),(ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name,item.getName())
                .setText(R.id.desc,"简介:   " + item.getMemo())
                .setText(R.id.tv_like,""+item.getLikesCount())
                .setText(R.id.address,"地址: " + item.getAddress());
        helper.addOnClickListener(R.id.call);
    }
}
