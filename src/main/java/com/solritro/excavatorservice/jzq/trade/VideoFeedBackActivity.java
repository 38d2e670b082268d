/*
 * Hosts two feedback pages for one video, a suggestion page and an error-report page, in a tabbed
 * pager. The video id comes from the "id" intent extra set by the detail screen's feedback button
 * and goes to both page fragments, and titles and fragments are paired by list order.
 */
package com.solritro.excavatorservice.jzq.trade;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.VideoFeedbackBinding;
import com.solritro.excavatorservice.jzq.trade.fragment.VideoCourseErrorFragment;
import com.solritro.excavatorservice.jzq.trade.fragment.VideoCourseSuggestionFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoFeedBackActivity extends BaseActivity<VideoFeedbackBinding> {
    private List<String> listTitle = new ArrayList<>();
    private BaseFragmentAdapter mAdapter;
    private List<Fragment> fragments;
    private String id;

    @Override
    protected VideoFeedbackBinding inflateBinding(LayoutInflater inflater) {
        return VideoFeedbackBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.video_feedback;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.imgBack.setOnClickListener(v -> finish());
        // id is null if the activity is started without the extra; it is passed to both fragments
        // unchanged.
        id = getIntent().getStringExtra("id");
        // Titles are added in the same order as the fragments in getFragments: suggestion first,
        // then error report.
        listTitle.add("课程建议");
        listTitle.add("课程纠错");
        initTable();
    }

    private void initTable(){
        mAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),getFragments(),listTitle);
        // A limit of 2 covers both pages, so switching tabs keeps each page's view alive instead
        // of recreating it.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(mAdapter);
        binding.tabLayout.setViewPager(binding.viewpager);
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

    public List<Fragment> getFragments() {
        // Builds a new list on each call; id must already be set, which holds because init reads
        // the extra before initTable calls this.
        fragments = new ArrayList<>();
        fragments.add(VideoCourseSuggestionFragment.newInstance(id));
        fragments.add(VideoCourseErrorFragment.newInstance(id));
        return fragments;
    }
}
