/*
 * Feeds a view pager with fragments and titles. The page count is taken from the number of titles,
 * so the fragment list needs at least as many entries. FragmentPagerAdapter keeps the fragments it
 * creates in the manager and only calls getItem for positions it has not created yet.
 */
package com.solritro.excavatorservice.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SearchFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private List<Fragment> fragments;
    public SearchFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String ...mTitles) {
        super(fm);
        this.mTitles = mTitles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null)
            return null;
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles == null)
            return "";
        return mTitles[position];
    }
}
