/*
 * Builds a tabbed screen: init makes one MyInviteListFragment per value of state, gives them with
 * listTitle to a BaseFragmentAdapter on the child fragment manager, then links the tab strip to
 * the pager.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyInviteFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的邀请: the repair orders the user sent, one tab per state as InviteAdapter labels them.
 */
public class MyInviteFragment extends BaseBindingFragment<MyInviteFragmentBinding> {
    /** Tab titles and, in the same order, the state each tab lists. */
    private final List<String> listTitle = Arrays.asList("待受理", "已受理", "已拒绝", "已完成");
    /**
     * Tab i lists state[i] under listTitle.get(i), e.g. tab 2 shows 已拒绝 with state 0, so the two
     * must be reordered together.
     */
    private final int[] state = {3, 1, 0, 4};

    public static MyInviteFragment newInstance() {
        return new MyInviteFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_invite_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("我的邀请");
        binding.toolbar.setOnLeftIconClickListener(v -> pop());
        List<Fragment> fragments = new ArrayList<>();
        for (int s : state) {
            fragments.add(MyInviteListFragment.newInstance(s));
        }
        // A limit equal to the tab count keeps every tab's page alive, so no list is torn down and
        // reloaded when the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(state.length);
        binding.viewpager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragments, listTitle));
        binding.tabLayout.setViewPager(binding.viewpager);
    }
}
