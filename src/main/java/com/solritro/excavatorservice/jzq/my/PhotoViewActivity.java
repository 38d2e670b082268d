/*
 * Full-screen pager for a list of image URLs passed in the intent, starting at a given index and
 * showing "current of total" in the toolbar title. newInstance builds the intent; init reads it,
 * attaches ImagePreviewAdapter and keeps the static currentItem in step with page swipes, so
 * getCurrentItem reports the last page viewed. The back icon and the adapter's delete click both
 * close the screen.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.FragmentPhotoviewBinding;
import com.solritro.excavatorservice.widget.ninegrid.preview.ImagePreviewAdapter;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件预览
 */
public class PhotoViewActivity extends BaseActivity<FragmentPhotoviewBinding> {

    private ImagePreviewAdapter mAdapter;

    private TextView tvPager;
    /**
     * Static, so the value outlives this activity and is shared by all instances; init writes it,
     * and so does each page change.
     */
    private static int currentItem; //当前滑动到第几张
    private List<String> imgList;

    @Override
    protected FragmentPhotoviewBinding inflateBinding(LayoutInflater inflater) {
        return FragmentPhotoviewBinding.inflate(inflater);
    }

    /**
     * The extra keys "img_list" and "position" must match the keys init reads.
     */
    public static void newInstance(Context context, ArrayList<String> videoUrl, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("img_list", videoUrl);
        intent.putExtra("position", position);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_photoview;
    }

    @Override
    public void init(Bundle bundle) {
        Sofia.with(this)
                .statusBarDarkFont()
                .statusBarBackground(Color.BLACK);
        binding.toolbar.getLeftIconView().setOnClickListener(v -> finish());
        tvPager = binding.toolbar.getTitleTextView();
        Intent intent = getIntent();
        imgList = intent.getStringArrayListExtra("img_list");
        currentItem = intent.getIntExtra("position", 0);
        // The title uses a 1-based index: position 0 of 3 images formats R.string.select with 1
        // and 3.
        tvPager.setText(String.format(getString(R.string.select), (currentItem + 1), imgList.size()));
        mAdapter = new ImagePreviewAdapter(this, imgList);
        binding.viewPager.setAdapter(mAdapter);
        // Set after the adapter is attached, so the pager has pages to move to.
        binding.viewPager.setCurrentItem(currentItem);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                tvPager.setText(String.format(getString(R.string.select), (currentItem + 1), imgList.size()));
            }
        });
        // Here the adapter's delete click only closes the preview.
        mAdapter.setOnGoodsDelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static int getCurrentItem() {
        return currentItem;
    }
}
