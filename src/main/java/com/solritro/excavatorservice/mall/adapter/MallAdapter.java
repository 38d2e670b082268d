/*
 * Binds MachineBean rows into the machine list item, loading the image from ApiConfig.BASE_URL
 * plus the item's image path and filling name, address, time and price behind fixed labels. The
 * isWaji flag, fixed at construction, chooses whether the description line shows the item's
 * content or a size label.
 */
package com.solritro.excavatorservice.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.mall.model.MachineBean;

import java.util.List;

public class MallAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {
    private boolean isWaji;
    public MallAdapter(List<MachineBean> data,boolean isWaji) {
        super(R.layout.mall_item_machine,data);
        this.isWaji = isWaji;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBean item) {
        GlideLoader.loadUrlImage(mContext,ApiConfig.BASE_URL + item.getImg(),(ImageView)helper.getView(R.id.img));
        helper.setText(R.id.name,item.getProductName())
                .setText(R.id.address,"地址: " + item.getAddress())
                .setText(R.id.time,"发布时间: " + item.getCreateTime())
                .setText(R.id.price,"￥" + item.getProductPrice());
        // Rows are recycled, so desc is made visible again in case an earlier row hid it.
        helper.setVisible(R.id.desc,true);

        if(isWaji){
            helper.setText(R.id.desc,item.getContent());
        }else {
            helper.setText(R.id.desc,"尺寸:" + item.getSize());
            // The label is set first, then hidden when the size is null or empty.
            if(item.getSize() == null || TextUtils.isEmpty(item.getSize())){
                helper.setVisible(R.id.desc,false);
            }
        }

        // The null check avoids unboxing a null state; only a state of exactly 1 shows new_tag,
        // and every other value removes it from the layout.
        if(item.getState() != null && item.getState() == 1){
            helper.setGone(R.id.new_tag,true);
        }else {
            helper.setGone(R.id.new_tag,false);
        }

    }
}
