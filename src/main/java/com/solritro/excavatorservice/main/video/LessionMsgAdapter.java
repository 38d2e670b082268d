/*
 * Binds lesson entries (LessionMsgData) to item_lession_msg rows, showing the name, the duration
 * as "时长: " plus the output of ToolUtils.convert_between for the entry's time, and a price tag.
 */
package com.solritro.excavatorservice.main.video;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.List;

public class LessionMsgAdapter extends BaseQuickAdapter<LessionMsgData, BaseViewHolder> {
    public LessionMsgAdapter(List<LessionMsgData> data) {
        super(R.layout.item_lession_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessionMsgData data) {
        helper.setText(R.id.name, data.getName());
        helper.setText(R.id.content, "时长: "+ ToolUtils.convert_between(data.getTime()));
        helper.setText(R.id.tag, data.getName());
        // The tag follows the same price rule as the course list: empty means 已购买, "0" means 免费,
        // and anything else is shown as ￥ plus the price.
        if(TextUtils.isEmpty(data.getPrice())){
            helper.setText(R.id.tag, "已购买");
        }else {
            if(data.getPrice().equals("0")){
                helper.setText(R.id.tag, "免费");
            }else {
                helper.setText(R.id.tag, "￥"+data.getPrice());
            }
        }

    }
}
