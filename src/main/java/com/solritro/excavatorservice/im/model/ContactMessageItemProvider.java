/*
 * Shows ContactMessage in a RongIM conversation as a card with the sender name, address and
 * service time. Only messages that are not burn-after-read are claimed, so others go to a
 * different provider. Tapping a card shows a toast and leaves the click unconsumed, and the
 * conversation list always shows one fixed summary text. jump opens MyInviteFragment on top of the
 * current fragment.
 */
package com.solritro.excavatorservice.im.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseSupportFragment;
import com.solritro.excavatorservice.jzq.my.fragment.MyInviteFragment;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

public class ContactMessageItemProvider extends BaseMessageItemProvider<ContactMessage> {

    private final static String TAG = "ContactMessageItemProvider";
    /**
     * Kept so jump can reach the activity's fragment manager; it is cast to AppCompatActivity
     * there.
     */
    private Context mContext;

    public ContactMessageItemProvider(Context mContext) {
        // mConfig comes from the base provider.
        mConfig.showReadState = true;//设置是否显示已读未读标签
        this.mContext = mContext;
    }

    /**
     * 创建消息内容视图
     */
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewHolder, int viewType) {
        View view = LayoutInflater.from(viewHolder.getContext()).inflate(R.layout.rc_message_contact_card, viewHolder, false);
        return new ViewHolder(viewHolder.getContext(), view);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ContactMessage contactMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // String concatenation shows a missing field as the text "null".
        holder.setText(R.id.rc_name, "联系人：" + contactMessage.getSendUserName());
        holder.setText(R.id.rc_addr, "地址：" + contactMessage.getAddress());
        holder.setText(R.id.rc_time, "服务时间：" + contactMessage.getTime());
    }

    /**
     * 点击事件
     *
     * @return true消息体的点击事件被消费,false 未消费，会继续向外层传递
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, ContactMessage contactMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ToastUtils.showShort("请到 我的-维修预约列表 查看");
        // Returning false passes the click on to outer handlers after the toast.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        //非阅后即焚
        return messageContent instanceof ContactMessage && !messageContent.isDestruct();
    }

    /**
     * 内容栏的摘要文本
     */
    @Override
    public Spannable getSummarySpannable(Context context, ContactMessage contactMessage) {
        // The summary is the same for every booking message, whatever it contains.
        Spannable spannable = new SpannableString("服务预约信息");
        return spannable;
    }

    private void jump() {
        // An existing MyInviteFragment in the manager is reused; otherwise a new one is made.
        MyInviteFragment topFragment = SupportHelper.findFragment(((AppCompatActivity) mContext).getSupportFragmentManager(), MyInviteFragment.class);
        if (topFragment == null) {
            topFragment = MyInviteFragment.newInstance();
        }
        // The current top fragment must be a BaseSupportFragment, or this cast throws.
        BaseSupportFragment baseSupportFragment = (BaseSupportFragment) SupportHelper.getTopFragment(((AppCompatActivity) mContext).getSupportFragmentManager());
        baseSupportFragment.start(topFragment);
    }

}
