/*
 * Binds each ZLDataBean into an item_hire_company row: a rounded image, company name, description,
 * area and like count. The chat and phone buttons are routed to the owning fragment's child-click
 * listener.
 */
package com.solritro.excavatorservice.jzq.hire.zl;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;

import java.util.List;

public class ZLAdapter extends BaseQuickAdapter<ZLDataBean, BaseViewHolder> {

    public ZLAdapter(List<ZLDataBean> data) {
        super(R.layout.item_hire_company, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZLDataBean item) {
        ImageView imgUrl = holder.getView(R.id.item_img_url);
        // The item holds only a path, so it is appended to ApiConfig.BASE_URL to form the full
        // image address.
        ImageLoaderUtils.displayRound(mContext, imgUrl,3, ApiConfig.BASE_URL + item.getImg());
        holder.setText(R.id.item_name, item.getCompanyName());
        holder.setText(R.id.item_introduce, item.getContent());
        holder.setText(R.id.item_address, item.getArea());
        // Appending "" turns the count into text; a bare int would select the setText overload
        // that takes a string resource id.
        holder.setText(R.id.tv_like, item.getLikesCount()+"");
        holder.addOnClickListener(R.id.item_chat,R.id.item_phone);
    }

}
