// Stand-in for the jaydenxiao "common" module (com.jaydenxiao.common.base.BaseFragmentAdapter).
package com.jaydenxiao.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of fragments with their tab titles; notifyDataSetChanged rebuilds every page. */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;
    private final List<String> titles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null || titles.isEmpty() ? "" : titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /** A different fragment at a position gets a new id, so it is shown instead of the cached one. */
    @Override
    public long getItemId(int position) {
        return fragmentList.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
