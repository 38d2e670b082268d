/*
 * Shows the fragment_gd layout with no setup of its own; newInstance gives it an empty argument
 * bundle, and init leaves the inflated view unchanged.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentGdBinding;

public class GDFragment extends BaseBindingFragment<FragmentGdBinding> {


    public static GDFragment newInstance() {
        Bundle args = new Bundle();
        GDFragment fragment = new GDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }
}
