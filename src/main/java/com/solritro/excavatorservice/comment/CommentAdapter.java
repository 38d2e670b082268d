/*
 * Binds each comment in the list to the item_comment row layout: the avatar loaded over the
 * network, nickname, time and content, plus a reply block that appears only when the comment names
 * a target user.
 */
package com.solritro.excavatorservice.comment;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.CommentBeanList, BaseViewHolder> {

    public CommentAdapter(List<CommentBean.CommentBeanList> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.CommentBeanList item) {
        // The avatar value is joined to ApiConfig.BASE_URL by plain string concatenation, so it is
        // used as a path under that base.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getAvatar(), ((ImageView) helper.getView(R.id.img)));
        helper.setText(R.id.name, item.getNickName());
        // Rows are recycled, so both branches must set the reply block's visibility: with setGone,
        // false hides the view and true shows it. A null or empty target name counts as no target.
        if (TextUtils.isEmpty(item.getTargetName())) {
            helper.setGone(R.id.reply_layout, false);
        } else {
            helper.setGone(R.id.reply_layout, true);
            helper.setText(R.id.rname, item.getTargetName());
        }
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.content, item.getContent());
    }
}
