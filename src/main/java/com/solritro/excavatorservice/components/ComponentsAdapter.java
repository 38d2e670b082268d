/*
 * Binds each ComponentList item into item_components: the image from BASE_URL plus the item's path
 * through GlideLoader, the description, the address, the creation time after a fixed label, and a
 * "new" tag.
 */
package com.solritro.excavatorservice.components;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class ComponentsAdapter extends BaseQuickAdapter<ComponentBean.ComponentList, BaseViewHolder> {

    public ComponentsAdapter(List<ComponentBean.ComponentList> list) {
        super(R.layout.item_components,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComponentBean.ComponentList item) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL+item.getImg(), (ImageView) helper.getView(R.id.img));
        // Concatenating with "" shows a null desc as the text "null".
        helper.setText(R.id.content,""+item.getDesc())
                .setText(R.id.address,item.getAddress())
        .setText(R.id.times,"发布时间:"+item.getCreateTime());
        // setGone's true argument makes the view visible. The tag shows only when state is exactly
        // 1, and null or any other value hides it.
        if(item.getState()!=null&&item.getState()==1){
            helper.setGone(R.id.new_tag,true);
        }else{
            helper.setGone(R.id.new_tag,false);
        }
    }

}
