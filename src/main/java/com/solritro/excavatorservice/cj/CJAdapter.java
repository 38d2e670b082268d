/*
 * Binds each CommonItemModel to an item_common row. The image is loaded from ApiConfig.BASE_URL
 * joined with the item's image path, the text fields get fixed prefixes, and two badges are shown
 * or hidden from the status and the goods count. Taps on the chat, phone and shop views go to the
 * owning screen's child-click listener.
 */
package com.solritro.excavatorservice.cj;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.my.bean.CommonItemModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;

import java.util.List;

public class CJAdapter extends BaseQuickAdapter<CommonItemModel, BaseViewHolder> {

    public CJAdapter(List<CommonItemModel> data) {
        super(R.layout.item_common, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemModel item) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), (ImageView) helper.getView(R.id.item_img_url));
        // setGone(id, true) makes the view visible. The tag shows only when status is exactly 1; a
        // null or any other status hides it.
        if (item.getStatus() != null && item.getStatus() == 1) {
            helper.setGone(R.id.tag,true);
            helper.setText(R.id.shop,"已认证");
        } else {
            helper.setGone(R.id.tag,false);
        }
        // A null or zero goods count hides the shop view. Each recycled row sets both states
        // again, so no earlier item's badge stays.
        if (item.getGoodsCount() != null && item.getGoodsCount() > 0) {
            helper.setGone(R.id.shop,true);
            helper.setText(R.id.shop,"进厂");
        } else {
            helper.setGone(R.id.shop,false);
        }
        helper.setText(R.id.item_name,item.getName());
        // An empty introduction clears the text, so a reused row never shows an earlier item's
        // introduction.
        if (StringUtil.isNotEmpty(item.getIntroduce())) {
            helper.setText(R.id.item_introduce,"简介：" + item.getIntroduce());
        } else {
            helper.setText(R.id.item_introduce,"");
        }
        helper.setText(R.id.item_address,"地址：" + item.getAddress());
        helper.addOnClickListener(R.id.item_chat,R.id.item_phone,R.id.shop);
    }
}
