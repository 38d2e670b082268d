/*
 * Binds course items (LessionBean.LessionData) to item_lession rows, showing the cover from
 * BASE_URL plus the avatar path, the name, the memo, a price label, a buyer count and tag labels
 * set on MyLaelsView.
 */
package com.solritro.excavatorservice.main.video;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.widget.MyLaelsView;

import java.util.List;

public class LessionAdapter extends BaseQuickAdapter<LessionBean.LessionData, BaseViewHolder> {
    public LessionAdapter(List<LessionBean.LessionData> data) {
        super(R.layout.item_lession, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessionBean.LessionData data) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + data.getAvatar(), helper.getView(R.id.img));
        helper.setText(R.id.title, data.getName())
                .setText(R.id.content, data.getMemo());
        // Price rule: an empty or null price means already bought and shows the buyer count. "0"
        // means free and blanks the buyer count. Any other value is shown with a ￥ prefix, so "99"
        // becomes "￥99" together with the buyer count.
        if(TextUtils.isEmpty(data.getPrice())){
            helper.setText(R.id.price, "已购买");
            helper.setText(R.id.buy_num, "购买人数:"+data.getBuyNum());
        }else {
            if(data.getPrice().equals("0")){
                helper.setText(R.id.price, "免费");
                helper.setText(R.id.buy_num, "");
            }else {
                helper.setText(R.id.price, "￥"+data.getPrice());
                helper.setText(R.id.buy_num, "购买人数:"+data.getBuyNum());
            }
        }
        ((MyLaelsView) helper.getView(R.id.tags)).setLabels(data.getTag());
    }
}
