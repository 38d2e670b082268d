/*
 * Renders one attribute row of the type-2 table in the parameter detail view. The column
 * arrangement is chosen from the header size given by ParameterDetailAdapter, so that rows line up
 * with the header cells.
 */
package com.solritro.excavatorservice.parameter.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.parameter.model.ParameterDetail;

import java.util.List;

public class ParameterLBAdapter extends BaseQuickAdapter<ParameterDetail.PartsBean.AttributesBean, BaseViewHolder> {
    /**
     * Number of header columns. Above three, the four-column arrangement is used.
     */
    private int size;
    private Context mContext;

    public ParameterLBAdapter(List<ParameterDetail.PartsBean.AttributesBean> data, int size, Context context) {
        super(R.layout.brand_item_lb_data_content, data);
        this.size = size;
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, ParameterDetail.PartsBean.AttributesBean item) {

        holder.setText(R.id.c_tv1, item.getName());
        holder.setText(R.id.c_tv2, item.getAttribute1());
        holder.setText(R.id.c_tv3, item.getAttribute2());
        // For four columns, c_tv3 shows attribute2 and c_tv4 becomes a themed "view" link that
        // opens the remarks. For three, c_tv3 is hidden and attribute2 moves to c_tv4, matching
        // the header's three-column shift.
        if (size > 3) {
            holder.setGone(R.id.c_tv3, true);
            holder.setGone(R.id.c_tv4, true);
            holder.setText(R.id.c_tv4, "查看");
            holder.setTextColor(R.id.c_tv4,mContext.getResources().getColor(R.color.theme));
        } else {
            holder.setGone(R.id.c_tv3, false);
            holder.setGone(R.id.c_tv4, true);
            holder.setText(R.id.c_tv4,  item.getAttribute2());
        }

        // c_tv4 is clickable in both arrangements, so in three-column mode tapping the value also
        // opens its remarks through the listener set by ParameterDetailAdapter.
        holder.addOnClickListener(R.id.c_tv4);
    }
}
