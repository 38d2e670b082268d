/*
 * Binds each ExchangeKnowledgeModel to an item_repaire_exchange row. The avatar and any attached
 * image load through Glide from paths prefixed with ApiConfig.BASE_URL, the text fields show
 * nickname, content and a labelled creation time, and a "new" tag shows only when state equals 1.
 */
package com.solritro.excavatorservice.comminicate;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.util.StringUtil;

import java.util.List;

public class ComminicateAdapter extends BaseQuickAdapter<ExchangeKnowledgeModel, BaseViewHolder> {

    public ComminicateAdapter(List<ExchangeKnowledgeModel> data) {
        super(R.layout.item_repaire_exchange, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeKnowledgeModel item) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getAvatar(), (ImageView) helper.getView(R.id.head));
        // The second argument of setGone means "visible". Both branches set the image view's
        // state, so a reused row never keeps the image of the item it showed before.
        if (StringUtil.isNotEmpty(item.getImg())) {
            GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), (ImageView) helper.getView(R.id.item_img_url));
            helper.setGone(R.id.item_img_url, true);
        } else {
            helper.setGone(R.id.item_img_url, false);
        }
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.item_introduce, item.getContent())
                .setText(R.id.times, "发布时间:" + item.getCreateTime());
        // A null state hides the tag, the same as any value other than 1, and checking for null
        // first keeps intValue from being called on null.
        if (item.getState() != null) {
            if (item.getState().intValue() == 1) {
                helper.setGone(R.id.new_tag, true);
            } else {
                helper.setGone(R.id.new_tag, false);
            }
        } else {
            helper.setGone(R.id.new_tag, false);
        }
    }

}
