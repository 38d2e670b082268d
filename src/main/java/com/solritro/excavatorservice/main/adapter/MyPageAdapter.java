/*
 * Feeds a view pager from a caller-supplied list of fragments, with optional tab titles passed as
 * varargs. FragmentStatePagerAdapter may destroy off-screen fragments after saving their state,
 * then ask for them again through getItem by position. When titles are given, they share the
 * fragments' positions, so there must be at least one title per fragment.
 */
package com.solritro.excavatorservice.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyPageAdapter extends FragmentStatePagerAdapter {

    private String[] mTitles;
    private List<Fragment> fragmentList;
    public MyPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }
    public MyPageAdapter(FragmentManager fm, List<Fragment> fragmentList, String ...mTitles) {
        super(fm);
        this.mTitles = mTitles;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragmentList == null)
            return null;
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles supplied, the base class title is returned.
        if (mTitles == null)
            return super.getPageTitle(position);
        return mTitles[position];
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
