/*
 * Binds repair-record entries into rows using BaseQuickAdapter. Avatars and optional images are
 * loaded through Glide from paths relative to ApiConfig.BASE_URL, and the text fields are set
 * directly. Taps on the more icon are sent to the adapter's child-click listener instead of being
 * handled here.
 */
package com.solritro.excavatorservice.jzq.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class RepairJLAdapter extends BaseQuickAdapter<RepairJLBean.RepairDataBean, BaseViewHolder> {

    public RepairJLAdapter(List<RepairJLBean.RepairDataBean> data) {
        super(R.layout.item_repair_jl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairJLBean.RepairDataBean item) {
        ImageView head = helper.getView(R.id.item_head);
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL+item.getAvatar(),head);
        helper.setText(R.id.item_name,item.getNickname())
                .setText(R.id.item_content,item.getContent())
                .setText(R.id.item_time,item.getCreateTime());
        // setGone's boolean means "visible": a non-empty image path shows and loads the image
        // view, and a null or empty path removes it from the layout.
        if(!TextUtils.isEmpty(item.getImg())){
            helper.setGone(R.id.img_url,true);
            GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL+item.getImg(),helper.getView(R.id.img_url));
        }else{
            helper.setGone(R.id.img_url,false);
        }
        helper.addOnClickListener(R.id.img_more);
    }
}
