/*
 * Lists parameter documents, each with an image loaded from BASE_URL plus the item's image path, a
 * name and an update time. Only the first row gets the extra free-view label.
 */
package com.solritro.excavatorservice.parameter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.parameter.model.PPWJList;

import java.util.List;

public class QueryParameterAdapter extends BaseQuickAdapter<PPWJList.ListBean,BaseViewHolder> {
    public QueryParameterAdapter(List<PPWJList.ListBean> data) {
        super(R.layout.query_item_parameter,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, PPWJList.ListBean item) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL+item.getImg(),holder.getView(R.id.img));
        // The label depends on position, not on the item, so the first row always gets it.
        // setVisible(false) keeps the view's space, whereas setGone would remove it.
        if(holder.getAbsoluteAdapterPosition()==0){
            holder.setText(R.id.name_spc,"(可免费查看)");
            holder.setVisible(R.id.name_spc,true);

        }else{
            holder.setVisible(R.id.name_spc,false);
        }
        holder.setText(R.id.name,item.getName())
                .setText(R.id.time,item.getUpdateTime());
    }
}
