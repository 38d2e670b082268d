package com.solritro.excavatorservice.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one of the bottom tabs' fragments in a container and hides the others. The first tab is
 * shown at once.
 */
public class FragmentTabAdapter {

    private final FragmentActivity activity;
    private final List<Fragment> fragments;
    private final int containerId;
    /**
     * Set when the add is queued, since isAdded stays false until the transaction runs.
     */
    private final boolean[] added;

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId) {
        this.activity = activity;
        this.fragments = fragments;
        this.containerId = containerId;
        added = new boolean[fragments.size()];
        setCurrentFragment(0);
    }

    /**
     * Adds the fragment at index the first time it is shown.
     */
    public void setCurrentFragment(int index) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!added[i] && !fragment.isAdded()) {
                    ft.add(containerId, fragment);
                }
                added[i] = true;
                ft.show(fragment);
            } else if (added[i] || fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
