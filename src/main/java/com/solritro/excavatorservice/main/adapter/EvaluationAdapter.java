/*
 * Binds each evaluation into an item_evaluation row and decides which reply controls appear. The
 * user id from the constructor is compared with the logged-in user's id from the application. When
 * they match, the row offers a reply button until a reply exists; otherwise the reply button stays
 * hidden and only an existing reply is shown. The like count, like icon and the click routing for
 * the avatar, content, reply and like area are set on every bind.
 */
package com.solritro.excavatorservice.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.model.EvaluationBean;

import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluationBean.ListBean, BaseViewHolder> {
    /**
     * Id of the user whose evaluations are listed; null makes every row behave as seen by another
     * user.
     */
    private String userId;
    public EvaluationAdapter(List<EvaluationBean.ListBean> data, String userId) {
        super(R.layout.item_evaluation, data);
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean.ListBean bean) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + bean.getAvatar(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, bean.getNickName())
                .setText(R.id.time, bean.getCreateTime())
                .setText(R.id.content, bean.getContent())
                .setText(R.id.tv_like, "" + bean.getLikesCount())
                .setText(R.id.reply_content, "回复:" + bean.getReply());


        if(userId!=null&&userId.equals(ExcavatorApplication.getUserInfo().getId())){
            // A reply is shown only when state is exactly 1 and the reply text is non-empty; state
            // 1 with an empty reply shows the reply button instead, so the owner can write one.
            if(bean.getState()!=null&&bean.getState()==1&&!TextUtils.isEmpty(bean.getReply())){
                helper.setGone(R.id.reply_content,true);
                helper.setGone(R.id.reply,false);
            }else{
                helper.setGone(R.id.reply_content,false);
                helper.setGone(R.id.reply,true);
            }
        }else{
            // Anyone other than the owner never sees the reply button, whatever the state.
            helper.setGone(R.id.reply,false);
            if(bean.getState()!=null&&bean.getState()==1&&!TextUtils.isEmpty(bean.getReply())){
                helper.setGone(R.id.reply_content,true);
            }else{
                helper.setGone(R.id.reply_content,false);
            }
        }


        if(bean.getLikesCount() == null){
            helper.setGone(R.id.layout_like, false);
        }else{
            helper.setGone(R.id.layout_like, true);
        }

        ImageView imgLike = helper.getView(R.id.img_like);
        // Only a like state of exactly 0 shows the not-liked icon; null or any other value shows
        // the liked icon.
        if(bean.getLikeState() != null  && bean.getLikeState() == 0){
            imgLike.setImageResource(R.mipmap.ic_wdz);
        }else{
            imgLike.setImageResource(R.mipmap.ic_ydz);
        }

        helper.addOnClickListener(R.id.img, R.id.content,R.id.reply, R.id.layout_like);
        // A long press on the content goes to the adapter's item-child long-click listener,
        // separate from the plain click registered above.
        helper.addOnLongClickListener(R.id.content);
    }
}
