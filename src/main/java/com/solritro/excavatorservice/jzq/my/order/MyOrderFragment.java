/*
 * Hosts the four order-status tabs, each a MyOrderListFragment inside a ViewPager. init fills the
 * tab titles first because getFragments builds one page per title, passing the state code at the
 * same index of state.
 */
package com.solritro.excavatorservice.jzq.my.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyOrderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约工单
 */
public class MyOrderFragment extends BaseBindingFragment<MyOrderBinding> {
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragments;
    private BaseFragmentAdapter mAdapter;
    /**
     * Server state codes matched to listTitle by index: pending 3, in service 1, rejected 0,
     * completed 4.
     */
    private int[] state = {3, 1, 0, 4};

    @Override
    public int getLayoutResId() {
        return R.layout.my_order;
    }

    public static MyOrderFragment newInstance() {
        return new MyOrderFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        listTitle.add("待处理");
        listTitle.add("服务中");
        listTitle.add("已拒绝");
        listTitle.add("已完成");
        initTable();
    }


    private void initTable() {
        mAdapter = new BaseFragmentAdapter(getChildFragmentManager(), getFragments(), listTitle);
        // A limit of four keeps every page alive once loaded, so switching tabs does not rebuild a
        // list.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.viewpager.setAdapter(mAdapter);
        binding.tabLayout.setViewPager(binding.viewpager);
        // Tab taps move the pager directly; reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    /**
     * Builds a new list on each call; listTitle must hold no more entries than state, or state[i]
     * throws ArrayIndexOutOfBoundsException.
     */
    public List<Fragment> getFragments() {
        fragments = new ArrayList<>();
        for (int i = 0; i < listTitle.size(); i++) {
            fragments.add(MyOrderListFragment.newInstance(state[i]));
        }
        return fragments;
    }
}
