/*
 * Binds order entries to item_invite rows: the avatar, loaded through Glide from
 * ApiConfig.BASE_URL plus the stored path, the nickname, the start time and a status label picked
 * from the state code.
 */
package com.solritro.excavatorservice.jzq.my.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.my.bean.OrderDetailBean;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {
    public InviteAdapter(List<OrderDetailBean> orderList) {
        super(R.layout.item_invite, orderList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getAvatar(), ((ImageView) helper.getView(R.id.img)));
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.time, item.getStartTime());
        // Codes 0, 1, 3 and 4 map to rejected, accepted, pending and completed. Any other code,
        // such as 2, sets no text, so a reused row keeps the label it showed before.
        if (item.getState() == 0) {
            helper.setText(R.id.status, "已拒绝");
        } else if (item.getState() == 1) {
            helper.setText(R.id.status, "已受理");
        } else if (item.getState() == 3) {
            helper.setText(R.id.status, "待受理");
        } else if (item.getState() == 4) {
            helper.setText(R.id.status, "已完成");
        }
    }
}
