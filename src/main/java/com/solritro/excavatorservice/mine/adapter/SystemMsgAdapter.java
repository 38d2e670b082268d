/*
 * Binds each system message entry to an item_system_message row by writing its title, creation
 * time and content into the row's text views. It also toggles the read_status view from the
 * entry's state.
 */
package com.solritro.excavatorservice.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.mine.model.MessageBean;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<MessageBean.MessageDataBean,BaseViewHolder> {

    public SystemMsgAdapter(List<MessageBean.MessageDataBean> list) {
        super(R.layout.item_system_message,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.MessageDataBean item) {
        // The read_status view stays visible only when state equals 1; any other state, such as 0
        // or 2, marks it gone.
        helper.setGone(R.id.read_status,item.getState()==1?false:true);
        helper.setText(R.id.title,item.getTitle()).
                setText(R.id.time, item.getCreateTime()).setText(R.id.content,item.getContent());
    }
}
