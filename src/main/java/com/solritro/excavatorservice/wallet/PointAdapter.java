/*
 * Renders each withdrawal rule as a RoundTextView tile in an item_point grid cell, with the amount
 * and the description on two lines and a background that reflects the rule's selected flag.
 */
package com.solritro.excavatorservice.wallet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<WithdrawInfo.RulesBean, BaseViewHolder> {

    public PointAdapter(List<WithdrawInfo.RulesBean> data) {
        super(R.layout.item_point, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawInfo.RulesBean item) {
        helper.setText(R.id.content,item.getAmount()+"\n"+item.getDesc());
        RoundTextView roundTextView = helper.getView(R.id.content);
        // The flag is set by WithdrawFragment's click handler and only read here, so a change
        // shows after the adapter is notified.
        if(item.isSelected()){
            roundTextView.setBackGroundColor(mContext.getResources().getColor(R.color.theme));
        }else {
            roundTextView.setBackGroundColor(mContext.getResources().getColor(R.color.color_C5C5C5));
        }
    }
}
