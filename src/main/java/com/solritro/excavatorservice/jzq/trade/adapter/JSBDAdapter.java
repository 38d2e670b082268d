/*
 * Fills item_famous_teacher rows from BDBean.DataBean entries, hiding the image and showing the
 * title, the creation time and a price label.
 */
package com.solritro.excavatorservice.jzq.trade.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.jzq.trade.bean.BDBean;

import java.util.List;

public class JSBDAdapter extends BaseQuickAdapter<BDBean.DataBean, BaseViewHolder> {
    public JSBDAdapter(List<BDBean.DataBean> data) {
        super(R.layout.item_famous_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BDBean.DataBean item) {
        // A false visibility flag sets the image view to GONE, so it takes no space in the row.
        helper.setGone(R.id.item_img_url, false);
        helper.setText(R.id.item_name, item.getTitle())
                .setText(R.id.item_introduce, "时间: "+ item.getCreateTime());
        // The price is compared as a string, so "12" shows "￥12" and both "" and "0" show the free
        // label, but "0.00" does not equal "0" and shows "￥0.00".
        if (!TextUtils.isEmpty(item.getPrice()) && !item.getPrice().equals("0")) {
            helper.setText(R.id.tv_free, "￥"+item.getPrice());
        } else {
            helper.setText(R.id.tv_free, "免费");
        }

    }
}
