/*
 * Full-screen pager over a list of image URLs, opened at a given position. newInstance packs the
 * list, start index and optional loading flag into arguments, and init reads them to build an
 * ImagePreviewAdapter on the ViewPager. A "current / total" counter in the toolbar title is first
 * set in onLazyInitView and then updated on every page change. The selected index is kept in a
 * static field, so getCurrentItem reports it without needing an instance.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentPhotoviewBinding;
import com.solritro.excavatorservice.widget.ninegrid.preview.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewFragment extends BaseBindingFragment<FragmentPhotoviewBinding> {

    private ImagePreviewAdapter mAdapter;
    private List<String> imgList;
    /**
     * Static, so it is shared by every instance: getCurrentItem returns whatever page was last
     * opened or selected in any PhotoViewFragment.
     */
    private static int currentItem;
    private boolean isShowLoading;
    private TextView tvPager;


    /**
     * Leaves out "isShowLoading", which init then reads with its default of false.
     */
    public static PhotoViewFragment newInstance(ArrayList<String> imgList, int position) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("img_list", imgList);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PhotoViewFragment newInstance(ArrayList<String> imgList, int position, boolean isShowLoading) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("img_list", imgList);
        bundle.putInt("position", position);
        bundle.putBoolean("isShowLoading", isShowLoading);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // tvPager is captured here and later used by onLazyInitView and the page listener, both of
        // which expect it to be set already.
        tvPager = binding.toolbar.getTitleTextView();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_photoview;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        isShowLoading = getArguments().getBoolean("isShowLoading", false);
        imgList = getArguments().getStringArrayList("img_list");
        currentItem = getArguments().getInt("position", 0);
        mAdapter = new ImagePreviewAdapter(getContext(), imgList, isShowLoading);
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setCurrentItem(currentItem);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // The format gets a 1-based page and the total; for example, selecting position 2
                // of 5 images passes 3 and 5.
                tvPager.setText(String.format(getString(R.string.select), currentItem + 1, imgList.size()));
            }
        });

        // The adapter's click callback closes the viewer by popping this fragment.
        mAdapter.setOnGoodsDelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Writes the initial counter for the start position, since onPageSelected is not what sets
        // the first value shown.
        tvPager.setText(String.format(getString(R.string.select), currentItem + 1, imgList.size()));
    }

    public static int getCurrentItem() {
        return currentItem;
    }

}
