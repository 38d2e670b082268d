/*
 * Binds each CommentModel of the circle feed to an item_wjcircle row, filling avatar, text fields,
 * like icon, address, image grid and shop button. Tapping a grid image posts an event that carries
 * a PhotoViewFragment built from the post's image list. Clicks on the like, avatar, shop, comment
 * and call views are registered as child clicks, so the owner of the adapter decides what they do.
 */
package com.solritro.excavatorservice.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.model.CommentModel;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.circleimg.NineGridTestLayout;
import com.solritro.excavatorservice.widget.view.circleimg.OnItemPictureClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子
 */

public class WJCircleAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {
    public WJCircleAdapter(List<CommentModel> data) {
        super(R.layout.item_wjcircle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentModel data) {
        // The avatar path from the model is relative and is prefixed with ApiConfig.BASE_URL
        // before loading.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + data.getAvatar(), helper.getView(R.id.img));
        // The likes count is turned into text by appending an empty string, while the comment
        // count is passed to setText as it is.
        helper.setText(R.id.name, data.getNickname())
                .setText(R.id.content, data.getContent())
                .setText(R.id.time, data.getCreateTime())
                .setText(R.id.role_tag, data.getRole())
                .setText(R.id.tv_like, data.getLikesCount() + "")
                .setText(R.id.tv_comment, data.getCommentCount());
        // Rows are recycled, so an empty address is written explicitly; otherwise a reused row
        // would keep the previous item's address.
        if (!TextUtils.isEmpty(data.getAddress())) {
            helper.setText(R.id.address, data.getAddress());
        } else {
            helper.setText(R.id.address, "");
        }
        ImageView imageView = helper.getView(R.id.iv_like);
        // A like state of 0 shows ic_wdz; any other value shows ic_ydz.
        if (data.getLikeState() == 0) {
            imageView.setImageResource(R.mipmap.ic_wdz);
        } else {
            imageView.setImageResource(R.mipmap.ic_ydz);
        }

        NineGridTestLayout layout = ((NineGridTestLayout) helper.getView(R.id.grid_image));
        // The grid is shown only for a non-empty image list and set to GONE otherwise, so a
        // recycled row does not keep old images.
        if (!CheckUtils.isEmpty(data.getImg())) {
            layout.setVisibility(View.VISIBLE);
            layout.setListener(new OnItemPictureClickListener() {
                @Override
                public void onItemPictureClick(int index, int pos, String url, List<String> urlList, ImageView imageView) {
                    // The image list is cast to ArrayList, so it must be one at runtime or the tap
                    // throws ClassCastException; pos from the listener is passed with it.
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>)data.getImg(), pos))));
                }
            });
            layout.setItemPosition(helper.getLayoutPosition());
            layout.setUrlList(data.getImg());
        }else{
            layout.setVisibility(View.GONE);
        }

        // The null check comes first so that a missing tag never reaches the comparison with 1 or
        // 2; tag 1 shows 进店, tag 2 shows 进厂, anything else hides the button.
        if (data.getShopTag() != null && data.getShopTag() == 1) {
            helper.setText(R.id.shop, "进店");
            helper.setGone(R.id.shop, true);
        } else if (data.getShopTag() != null && data.getShopTag() == 2) {
            helper.setText(R.id.shop, "进厂");
            helper.setGone(R.id.shop, true);
        } else {
            helper.setGone(R.id.shop, false);
        }
        helper.addOnClickListener(R.id.layout_like, R.id.img, R.id.shop, R.id.layout_comment, R.id.c_call);
    }
}
