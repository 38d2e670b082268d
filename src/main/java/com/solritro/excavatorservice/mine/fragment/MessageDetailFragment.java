/*
 * Shows one message in full. newInstance stores the entry in the fragment arguments under the key
 * "listBeans", and init reads it back and copies its title, creation time and content into the
 * bound views. Once the views are filled, init posts an event with code 67 on the event bus.
 */
package com.solritro.excavatorservice.mine.fragment;

import android.os.Bundle;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentMessageDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.mine.model.MessageBean;

public class MessageDetailFragment extends BaseBindingFragment<FragmentMessageDetailBinding> {

    private MessageBean.MessageDataBean messageDataBean;

    public MessageDetailFragment() {
    }

    /**
     * Create the fragment through this factory rather than the empty constructor, because init
     * calls requireArguments, which throws when no arguments bundle was set.
     */
    public static MessageDetailFragment newInstance(MessageBean.MessageDataBean messageDataBean) {
        Bundle args = new Bundle();
        MessageDetailFragment fragment = new MessageDetailFragment();
        args.putSerializable("listBeans",messageDataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        messageDataBean = (MessageBean.MessageDataBean) requireArguments().getSerializable("listBeans");
        binding.title.setText( messageDataBean.getTitle());
        binding.time.setText(messageDataBean.getCreateTime());
        binding.content.setText(messageDataBean.getContent());
        EventBusUtil.sendEvent(new Event<>(67));
    }
}
