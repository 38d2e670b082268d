/*
 * Binds each repair-circle entry into an item_repair_page row: avatar and nickname, completion
 * time, an optional reply line, and up to three thumbnail slots filled from the entry's image
 * list. Image paths are relative and get the server base URL prepended. Taps on any of the three
 * thumbnails go to the adapter's item-child listener, which tells the images apart by view id.
 */
package com.solritro.excavatorservice.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.model.CommentModel;
import com.solritro.excavatorservice.utils.CheckUtils;

import java.util.List;

public class RepairCircleAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {

    public RepairCircleAdapter(List<CommentModel> data) {
        super(R.layout.item_repair_page, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentModel data) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL+data.getAvatar(), (ImageView) helper.getView(R.id.img));
        // The reply text and its prefix are set even when the reply is empty; the check below then
        // hides the line.
        helper.setText(R.id.name, data.getNickname())
                .setText(R.id.time, data.getCompletedTime())
                .setText(R.id.replyContent, "回复："+data.getReplyContent());

        if(StringUtil.isEmpty(data.getReplyContent())){
            helper.setGone(R.id.replyContent, false);
        }else{
            helper.setGone(R.id.replyContent, true);

        }

        //无图片
        if (CheckUtils.isEmpty(data.getImg())) {
            helper.setGone(R.id.layout_img, false);
        }else {
            // Slots are reset each bind because rows are recycled, and they use INVISIBLE rather
            // than GONE so the thumbnails keep their places; with two images, img1 and img2 show
            // while img3 still holds its space.
            helper.setGone(R.id.layout_img, true);
            //先设置都不显示
            helper.setVisible(R.id.img1, false);
            helper.setVisible(R.id.img2, false);
            helper.setVisible(R.id.img3, false);
            //显示多少个
            for (int i=0; i<data.getImg().size(); i++){
                // Only indexes 0 to 2 have a slot, so images after the third in the list are
                // skipped and at most three pictures appear.
                if(i == 0){
                    helper.setVisible(R.id.img1, true);
                    GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + data.getImg().get(i),
                            (ImageView) helper.getView(R.id.img1));
                }else if(i == 1){
                    helper.setVisible(R.id.img2, true);
                    GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + data.getImg().get(i),
                            (ImageView) helper.getView(R.id.img2));
                }else if(i == 2){
                    helper.setVisible(R.id.img3, true);
                    GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + data.getImg().get(i),
                            (ImageView) helper.getView(R.id.img3));
                }
            }
        }


        // Listeners are registered on all three slots on every bind, whatever the image count.
        helper.addOnClickListener(R.id.img1,R.id.img2, R.id.img3);
    }

}
