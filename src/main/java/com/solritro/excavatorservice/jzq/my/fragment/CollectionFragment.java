/*
 * Builds a collections screen with ten tabs, one per title in titleArray, each backed by its own
 * child fragment in a ViewPager, plus a bottom dialog that lists the same titles in a four-column
 * grid for jumping to a tab. initTable fills listTitle before getFragments reads its size, and the
 * tab at index i uses titleArray[i] and ids[i]. Index 3 gets MyCollectionPartsFragment; every
 * other index gets MyCollectionFragment with its id, so both arrays must keep the same order and
 * length.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyCollectionBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseBindingFragment<MyCollectionBinding> {
    private List<String> listTitle;
    private List<Fragment> fragments;
    private String[] titleArray = {"销售员", "修理工", "驾驶员", "配件店", "拖车", "电焊", "压油管", "车床加工", "五金店", "物流"};
    private CommonRecycleViewAdapter<String> adapter;
    private BaseFragmentAdapter mAdapter;
    /**
     * Paired by index with titleArray; ids[3] is never read because index 3 uses the parts
     * fragment.
     */
    private int[] ids = {28, 21, 22, 0, 23, 25, 26, 24, 27, 29};


    public static CollectionFragment newInstance() {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        // The bundle is attached empty; the fragment takes no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_collection;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initTable();
        binding.imgMore.setOnClickListener(view -> {
            alertMore();
        });
    }

    private void initTable() {
        listTitle = new ArrayList<>();
        for (String item : titleArray) {
            listTitle.add(item);
        }
        // getFragments depends on listTitle, so the titles must be copied in before this line.
        mAdapter = new BaseFragmentAdapter(getChildFragmentManager(), getFragments(), listTitle);
        // A limit equal to the tab count (10) keeps every page alive once it has been created.
        binding.viewpager.setOffscreenPageLimit(listTitle.size());
        binding.viewpager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.tabLayout.setTabsFromPagerAdapter(mAdapter);
        // Each selection change toggles the selected state of the custom tab title and switches
        // the page without animation.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tabTitle).setSelected(true);
                binding.viewpager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tabTitle).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Every tab gets the custom layout and its title; tab 0 is marked selected here to match
        // the first page shown.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_collection_item);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tabTitle).setSelected(true);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tabTitle)).setText(titleArray[i]);
        }
    }

    /**
     * Builds a new list on every call, sized by listTitle.
     */
    public List<Fragment> getFragments() {
        fragments = new ArrayList<>();
        for (int i = 0; i < listTitle.size(); i++) {
            if (i == 3) {
                fragments.add(MyCollectionPartsFragment.newInstance());
            } else {
                fragments.add(MyCollectionFragment.newInstance(ids[i]));
            }
        }
        return fragments;
    }

    private void alertMore() {
        // A new dialog is built on every tap of the more icon; a tap outside or on the close icon
        // dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.quick_option_dialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);//设置点击dialog外围即可关闭
        View contentView = View.inflate(getActivity(), R.layout.alert_collection_more, null);
        dialog.setView(contentView, 0, 0, 0, 0);
        dialog.show();
        RecyclerView irc = contentView.findViewById(R.id.rcy);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        // Dialog attributes are set after show, with the width set to the full display width so
        // the sheet spans the screen.
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        img_close.setOnClickListener(view -> dialog.dismiss());
        // A new grid adapter is created for each dialog and then filled with the same titles as
        // the tabs.
        initAdapter(irc, dialog);
        adapter.addAll(listTitle);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter(RecyclerView mRecyclerView, AlertDialog dialog) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(getActivity(), R.layout.item_collection_more_irc) {
            private int selPosition = 0;
            private int temp = -1;

            @Override
            public void convert(ViewHolderHelper helper, String item) {
                ((TextView) helper.getView(R.id.tabTitle)).setText(item);

                // The grid position is used directly as the tab index, which works because the
                // grid and the tabs both come from listTitle in the same order.
                helper.setOnClickListener(R.id.item_layout, view -> {
                    binding.viewpager.setCurrentItem(helper.getAdapterPosition(), false);
                    binding.tabLayout.getTabAt(helper.getAdapterPosition()).select();
                    dialog.dismiss();
                });
            }
        };
        mRecyclerView.setAdapter(adapter);
    }
}
