/*
 * Binds each accessories-shop record into an item_accessories row. It loads the shop image from
 * the server base URL followed by the record's relative path, picks one of two tag labels from the
 * state field, shows the shop button only when the goods count is positive, and fills the name,
 * intro, address and distance text. Taps on the message, call and shop views go to the adapter's
 * item-child click listener.
 */
package com.solritro.excavatorservice.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.model.AccessoriesDeatilBean;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.List;

public class AccessoriesAdapter extends BaseQuickAdapter<AccessoriesDeatilBean, BaseViewHolder> {
    public AccessoriesAdapter(List<AccessoriesDeatilBean> data) {
        super(R.layout.item_accessories, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoriesDeatilBean bean) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + bean.getImg(), (ImageView) helper.getView(R.id.img));
        // A state of exactly 1 shows the agent parts department label, and any other value shows
        // the parts shop label.
        if(bean.getState() == 1){
            helper.setText(R.id.tag,"代理商配件部");
        }else {
            helper.setText(R.id.tag,"配件店");
        }

        // A null or zero count hides the shop button with GONE, so it takes no space; a count of 3
        // shows it.
        if(bean.getGoodsCount() != null && bean.getGoodsCount() > 0){
            helper.setGone(R.id.shop, true);
        }else{
            helper.setGone(R.id.shop, false);
        }

        helper.setText(R.id.desc, bean.getIntroduce())
                .setText(R.id.name, bean.getName())
                .setText(R.id.address, "地址: " + bean.getAddress())
                .setText(R.id.distance, ToolUtils.initNumber(bean.getDistance())+"km");

        helper.addOnClickListener(R.id.message, R.id.call, R.id.shop);
    }
}
