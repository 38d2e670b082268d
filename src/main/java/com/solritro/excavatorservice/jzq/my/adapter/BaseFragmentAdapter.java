/*
 * Pages a list of fragments in a view pager, with optional tab titles matched by position.
 * getItemId uses each fragment's hash code, so a different fragment object at the same position
 * gets a different id. getItemPosition returns POSITION_NONE, so the pager treats every page as
 * changed whenever notifyDataSetChanged is called.
 */
package com.solritro.excavatorservice.jzq.my.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solritro.excavatorservice.jzq.util.CollectionUtils;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {


    List<Fragment> fragmentList;
    private List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list, or an empty one, every tab gets an empty title. With titles, the
        // list must be at least as long as the fragment list, or get throws.
        if(!CollectionUtils.isNullOrEmpty(mTitles)){
            return mTitles.get(position);
        }else {
            return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        return fragmentList.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;//viewPager刷新数据
    }
}
