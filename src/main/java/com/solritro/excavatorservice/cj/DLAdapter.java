/*
 * Binds each AgentItemModel to an item_erythritol_agent row: the image from ApiConfig.BASE_URL
 * plus the item's path, the store name, the content, the recruiting-area text, and a new-tag
 * badge. Taps on the chat and phone views go to the owning fragment's child-click listener.
 */
package com.solritro.excavatorservice.cj;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.erythritol.AgentItemModel;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class DLAdapter extends BaseQuickAdapter<AgentItemModel, BaseViewHolder> {


    public DLAdapter(List<AgentItemModel> data) {
        super(R.layout.item_erythritol_agent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentItemModel item) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), (ImageView) helper.getView(R.id.item_img_url));
        helper.setText(R.id.item_name,item.getStoreName())
                .setText(R.id.item_introduce,item.getContent())
                .setText(R.id.item_address,"诚招代理区域：" + item.getArea());
        helper.addOnClickListener(R.id.item_chat,R.id.item_phone);
        // The new_tag badge is visible only when state is exactly 1. A null or any other value
        // hides it, which also resets a recycled row.
        if (item.getState() != null && item.getState() == 1) {
            helper.setGone(R.id.new_tag,true);
        } else {
            helper.setGone(R.id.new_tag,false);
        }
    }
}
