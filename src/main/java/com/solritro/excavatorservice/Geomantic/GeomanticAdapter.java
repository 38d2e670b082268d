/*
 * Fills each item_fs row from a GeomanticDetailData with its avatar, name, introduction and a
 * price label. The label depends on the item's price string and on the status value set through
 * setStatus.
 */
package com.solritro.excavatorservice.Geomantic;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class GeomanticAdapter extends BaseQuickAdapter<GeomanticData.GeomanticDetailData, BaseViewHolder> {
   /**
    * Picks the label for free items: 1 shows the insurance-agent text, and any other value shows
    * the lawyer text.
    */
   private int status = 1;

    public GeomanticAdapter(List<GeomanticData.GeomanticDetailData> list) {
        super(R.layout.item_fs, list);
    }

    public void setStatus(int status){
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, GeomanticData.GeomanticDetailData item) {
        // The avatar path is appended to ApiConfig.BASE_URL to form the full image URL.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL+item.getAvatar(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName())
                .setText(R.id.desc, item.getIntroduce());
        // The empty check runs first, so equals is reached only with a non-empty price. Any price
        // other than "0" is shown after a yuan sign, so "50" shows ￥50.
        if (TextUtils.isEmpty(item.getPrice())) {//为空的为已购买
            helper.setText(R.id.tv_free, "已购买");
        } else if (item.getPrice().equals("0")) {//免费
            if (status==1) {
                helper.setText(R.id.tv_free, "联系保险员");
            }else {
                helper.setText(R.id.tv_free, "联系律师");
            }
        } else {
            helper.setText(R.id.tv_free, "￥" + item.getPrice());
        }
    }
}
