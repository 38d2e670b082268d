/*
 * Binds each points-history record into an item_integral row for a BaseQuickAdapter list, showing
 * its title, its creation time and a signed, colored amount.
 */
package com.solritro.excavatorservice.wallet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralData.IntegralDataBean, BaseViewHolder> {

    public IntegralAdapter(List<IntegralData.IntegralDataBean> data) {
        super(R.layout.item_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralData.IntegralDataBean item) {
        helper.setText(R.id.title,item.getTitle())
                .setText(R.id.time,item.getCreateTime());
        // Only type 1 counts as a gain, shown as +amount in the theme color; any other type, e.g.
        // type 2 with amount 50, shows -50 in black.
        if(item.getType() == 1){
            helper.setText(R.id.point,"+"+item.getAmount());
            helper.setTextColor(R.id.point,mContext.getResources().getColor(R.color.theme));
        }else {
            helper.setText(R.id.point,"-"+item.getAmount());
            helper.setTextColor(R.id.point,mContext.getResources().getColor(R.color.black));
        }
    }
}
