/*
 * Serves a fixed list of prebuilt views to a ViewPager. instantiateItem attaches the view at a
 * position to the container and returns that same view as the page key. isViewFromObject matches
 * pages by identity, and destroyItem detaches the view again. No view is ever created or recycled
 * here.
 */
package com.solritro.excavatorservice.main.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages the intro screen's ready-made views.
 */
public class GuideAdapter extends PagerAdapter {

    private final List<View> views;

    public GuideAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works only because instantiateItem returns the view itself as the
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws if the view still has a parent, so destroyItem has to detach it before
        // its position is instantiated again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
