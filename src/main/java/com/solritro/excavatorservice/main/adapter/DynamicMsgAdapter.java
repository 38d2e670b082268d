/*
 * Binds each dynamic message into an item_dynamic_msg row. The poster's avatar is always loaded,
 * an attached picture appears only when the message has one, and the nickname and content fill the
 * text views. Image paths are relative and get the server base URL prepended before loading.
 */
package com.solritro.excavatorservice.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.model.DynamicMsgBean;

import java.util.List;

public class DynamicMsgAdapter extends BaseQuickAdapter<DynamicMsgBean.DataBean, BaseViewHolder> {

    public DynamicMsgAdapter(List<DynamicMsgBean.DataBean> data) {
        super(R.layout.item_dynamic_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicMsgBean.DataBean bean) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + bean.getAvatar(), (ImageView) helper.getView(R.id.headimg));
        // Rows are recycled, so the picture view is hidden with GONE for a null or empty path and
        // shown again otherwise; dropping either branch would leave a previous row's state on
        // screen.
        if(TextUtils.isEmpty(bean.getImg())){
            helper.setGone(R.id.img, false);
        }else{
            GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + bean.getImg(), (ImageView) helper.getView(R.id.img));
            helper.setGone(R.id.img, true);
        }
        helper.setText(R.id.name, bean.getNickname())
                .setText(R.id.content, bean.getContent());
    }
}
