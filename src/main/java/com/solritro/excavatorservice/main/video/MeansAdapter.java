/*
 * Binds study-material items (MeansBean.MeansData) to item_means rows, showing the cover, the
 * name, the chapter count, a price label and a buyer count.
 */
package com.solritro.excavatorservice.main.video;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class MeansAdapter extends BaseQuickAdapter<MeansBean.MeansData, BaseViewHolder> {
    public MeansAdapter(List<MeansBean.MeansData> data) {
        super(R.layout.item_means, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeansBean.MeansData data) {
        // The cover path is prefixed with ApiConfig.BASE_URL, and R.mipmap.icon_pdf is passed to
        // GlideLoader as an extra image argument.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + data.getCover(), R.mipmap.icon_pdf,helper.getView(R.id.img) );
        helper.setText(R.id.name, data.getName());
        // The count is wrapped in labels, so a count of 12 shows as "数量:12章".
        helper.setText(R.id.num, "数量:"+data.getNum()+"章");
        // Price rule: an empty price shows 已购买 with the buyer count, "0" shows 免费 with the count
        // blanked, and any other value shows ￥ plus the price with the count.
        if(TextUtils.isEmpty(data.getPrice())){
            helper.setText(R.id.price, "已购买");
            helper.setText(R.id.buy_total, "购买人数:"+data.getBuyNum());
        }else {
            if(data.getPrice().equals("0")){
                helper.setText(R.id.price, "免费");
                helper.setText(R.id.buy_total, "");
            }else {
                helper.setText(R.id.price, "￥"+data.getPrice());
                helper.setText(R.id.buy_total, "购买人数:"+data.getBuyNum());
            }
        }

    }
}
