/*
 * Binds each FamousTeacherModel into item_famous_teacher, loading the cover with GlideLoader,
 * setting the title and memo text, and picking a price label from the price string.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.List;

public class MSJTAdapter extends BaseQuickAdapter<FamousTeacherModel, BaseViewHolder> {

    public MSJTAdapter(List<FamousTeacherModel> data) {
        super(R.layout.item_famous_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamousTeacherModel item) {
        GlideLoader.loadUrlImage(mContext, item.getCover(),
                (ImageView) helper.getView(R.id.item_img_url));
        helper.setText(R.id.item_name, item.getTitle())
                .setText(R.id.item_introduce, item.getMemo());
        // An empty price shows the "already purchased" label and "0" shows the "free" label. Any
        // other value is passed through ToolUtils.changeF2Y and shown after a ￥ sign.
        if (TextUtils.isEmpty(item.getPrice())){
            helper.setText(R.id.tv_free,"已购买");
        }else if (item.getPrice().equals("0")){
            helper.setText(R.id.tv_free,"免费");
        }else {
            helper.setText(R.id.tv_free, "￥"+ToolUtils.changeF2Y(mContext, item.getPrice()));
        }

    }
}
