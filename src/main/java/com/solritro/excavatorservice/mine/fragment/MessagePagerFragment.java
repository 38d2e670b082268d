/*
 * Builds a message screen whose pager holds a single tab listing system messages. newInstance
 * passes the unread count through the arguments. In init, that count and a shared status constant
 * decide whether the unread badge and the toolbar's left icon are shown. The pager adapter and tab
 * layout are then wired up.
 */
package com.solritro.excavatorservice.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentMessagePagerBinding;
import com.solritro.excavatorservice.main.adapter.SearchFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessagePagerFragment extends BaseBindingFragment<FragmentMessagePagerBinding> {

    /**
     * Set only when initTablayout reads it from the arguments.
     */
    private int msgSystemCount;

    private String[] titles;

    public MessagePagerFragment() {

    }

    public static MessagePagerFragment newInstance(int msgSystemCount) {
        Bundle args = new Bundle();
        MessagePagerFragment fragment = new MessagePagerFragment();
        args.putInt("msgSystemCount", msgSystemCount);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_pager;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initTablayout();
    }

    private void initTablayout() {
        // Defaults to 0 when the key is absent. For example, a count of 3 shows "3" on the badge,
        // while 0 or any negative count hides it.
        msgSystemCount = requireArguments().getInt("msgSystemCount", 0);
        if (msgSystemCount > 0) {
            binding.unreadCount.setText(msgSystemCount + "");
            binding.unreadCount.setVisibility(View.VISIBLE);
        } else {
            binding.unreadCount.setVisibility(View.GONE);
        }

        // Constants.MSG_STATUS is shared state read here: a value of 0 hides the left toolbar
        // icon, and any other value shows it.
        if (Constants.MSG_STATUS == 0) {
            binding.toolbar.getLeftIconView().setVisibility(View.GONE);
        } else {
            binding.toolbar.getLeftIconView().setVisibility(View.VISIBLE);
        }

        // One title per page: the single "系统消息" tab label matches the single fragment added below.
        titles = new String[]{"系统消息"};
        List<Fragment> fragments = new ArrayList<Fragment>();
        // 系统消息
        fragments.add(SystemMessageFragment.newInstance());

        SearchFragmentPagerAdapter searchFragmentPagerAdapter = new SearchFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(searchFragmentPagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCanScroll(true);
        // Selects the first and only tab.
        binding.tabLayout.setCurrentTab(0);

    }


}
