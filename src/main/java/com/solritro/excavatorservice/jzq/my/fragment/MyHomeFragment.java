/*
 * Builds the user's own home page: a header with nickname, VIP badge, introduction and avatar,
 * above a tab strip and a view pager. The tabs depend on the user's type and role. init first
 * fills listTitle, then initTable, which calls getFragments, then fills the header, then wires the
 * clicks. The title list and the fragment list are built by parallel branches on the same type and
 * role values. BaseFragmentAdapter pairs title i with fragment i, so both lists must keep the same
 * order and count. Tapping the header opens a profile screen chosen in goCenter.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyHomeBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.MyPersonInfoActivity;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.mine.fuwu.MyDriverPersonInfoFragment;
import com.solritro.excavatorservice.mine.fuwu.MyLogisticsPersonInfoFragment;
import com.solritro.excavatorservice.mine.fuwu.MyPersonInfoFwFragment;
import com.solritro.excavatorservice.mine.fuwu.MyRepairerPersonInfoFragment;
import com.solritro.excavatorservice.mine.fuwu.MySalePersonInfoFragment;
import com.solritro.excavatorservice.mine.fuwu.MyTrailerPersonInfoFragment;
import com.solritro.excavatorservice.mine.shangjia.MyPersonInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data-binding base fragment, which supplies binding for the my_home layout.
 */
public class MyHomeFragment extends BaseBindingFragment<MyHomeBinding> {

    /**
     * Filled in init before initTable runs; its order must match the fragments returned by
     * getFragments.
     */
    private List<String> listTitle = new ArrayList<>();

    private BaseFragmentAdapter mAdapter;
    /**
     * Rebuilt from scratch on every getFragments call.
     */
    private List<Fragment> fragments;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MyHomeFragment newInstance() {
        Bundle args = new Bundle();
        MyHomeFragment fragment = new MyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without user info, no titles are added here and getFragments returns an empty list.
        if (ExcavatorApplication.getUserInfo() != null) {
            // Type 2 gives four tabs when the role is 12 and three otherwise, because only role 12
            // adds the agent-recruitment tab.
            if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
                listTitle.add("动态");
                if (ExcavatorApplication.getUserInfo().getRole() == 12) {
                    listTitle.add("诚招代理");
                }
                listTitle.add("二手市场");
                listTitle.add("招聘求职");
            } else if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 3) {
                listTitle.add("动态");
                listTitle.add("二手市场");
                listTitle.add("维修交流");
            } else {
                listTitle.add("动态");
                listTitle.add("疑难产品");
                listTitle.add("二手市场");
                listTitle.add("租赁公司");
                listTitle.add("招聘求职");
            }

        }
        // Must run after the titles are filled, because the adapter and the offscreen limit both
        // read listTitle.
        initTable();

        initMyData();

        onClickFun();

    }

    private void initMyData() {
        binding.tvMyName.setText(ExcavatorApplication.getUserInfo().getNickname());
        // Any nonzero vip value shows the badge.
        if (ExcavatorApplication.getUserInfo().getVip() != 0) {
            binding.imgVip.setVisibility(View.VISIBLE);
        } else {
            binding.imgVip.setVisibility(View.GONE);
        }

        // The introduction is written only when it is non-empty; otherwise the layout's own text
        // stays.
        if (StringUtil.isNotEmpty(ExcavatorApplication.getUserInfo().getIntroduce())) {//个人简介
            binding.tvContent.setText(ExcavatorApplication.getUserInfo().getIntroduce());
        }
        String avatar = ExcavatorApplication.getUserInfo().getAvatar();
        // The avatar path is appended to BASE_URL to form the image URL.
        ImageLoaderUtils.displaySmallPhoto(getActivity(), binding.cirHead, ApiConfig.BASE_URL + avatar);
    }

    private void initTable() {

        mAdapter = new BaseFragmentAdapter(getChildFragmentManager(), getFragments(), listTitle);
        // Setting the offscreen limit to the tab count keeps every tab page alive once it has been
        // created.
        binding.viewpager.setOffscreenPageLimit(listTitle.size());
        binding.viewpager.setAdapter(mAdapter);
        binding.tabLayout.setViewPager(binding.viewpager);

        // Tapping a tab moves the pager to the matching page; reselecting a tab does nothing.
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
     * Mirrors the branches in init one for one, returning a fragment for each title in the same
     * order.
     */
    public List<Fragment> getFragments() {
        fragments = new ArrayList<>();
        if (ExcavatorApplication.getUserInfo() != null) {
            if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
                fragments.add(new HomeTrendsFragment());
                if (ExcavatorApplication.getUserInfo().getRole() == 12) {
                    fragments.add(new HomeAgentFragment());
                }
                fragments.add(new HomeSecondTaoBaoFragment());
                fragments.add(new HomeRecruitFragment());
            } else if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 3) {
                fragments.add(new HomeTrendsFragment());
                fragments.add(new HomeSecondTaoBaoFragment());
                fragments.add(RepairJLFragment.newInstance());
            } else {
                fragments.add(new HomeTrendsFragment());
                fragments.add(new HomeDifficultFragment());
                fragments.add(new HomeSecondTaoBaoFragment());
                fragments.add(new HomeHireFragment());
                fragments.add(new HomeRecruitFragment());
            }

        }

        return fragments;
    }


    private void onClickFun() {

        // The arrow, the avatar and the whole person row all open goCenter; the back image pops
        // this fragment.
        binding.imgArrow.setOnClickListener(v -> {
            goCenter();
        });

        binding.cirHead.setOnClickListener(v -> {
            goCenter();
        });

        binding.imgBack.setOnClickListener(view -> pop());

        binding.relativePerson.setOnClickListener(view -> goCenter());
    }

    /**
     * Type 2 opens the merchant profile. Type 3 chooses a profile fragment by role, with roles 24
     * to 27, 30 and 31 sharing one screen. Any other type starts MyPersonInfoActivity.
     */
    private void goCenter() {
        if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(MyPersonInfoFragment.newInstance())));
        } else if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 3) {
            int role = ExcavatorApplication.getUserInfo().getRole();
            // Fragments are opened by posting the same event code used for the other screens; a
            // type 3 role not listed in these branches opens nothing.
            if (role == 24 || role == 25 || role == 26 || role == 27 || role == 30  || role == 31) {
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(MyPersonInfoFwFragment.newInstance())));
            } else if (role == 28) {//xs
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(MySalePersonInfoFragment.newInstance())));
            } else if (role == 29) {
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(MyLogisticsPersonInfoFragment.newInstance())));
            } else if (role == 21) {
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(MyRepairerPersonInfoFragment.newInstance())));
            } else if (role == 22) {
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(MyDriverPersonInfoFragment.newInstance())));
            } else if (role == 23) {
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(MyTrailerPersonInfoFragment.newInstance())));
            }


        } else {
            startActivity(new Intent(getActivity(), MyPersonInfoActivity.class));
        }
    }
}
