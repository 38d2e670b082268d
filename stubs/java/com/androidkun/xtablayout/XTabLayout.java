// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout).
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** A row of equal-width tabs kept in step with a ViewPager: one tab a page, titled by the adapter. */
public class XTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    /** Told about selection changes. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: a title, or the custom view put in its place. */
    public static class Tab {
        private final FrameLayout view;
        private final int position;
        private View customView;

        Tab(FrameLayout view, int position) {
            this.view = view;
            this.position = position;
        }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            view.removeAllViews();
            view.addView(customView);
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        // Only the attributes HorizontalScrollView reads take effect in this stub: the XTabLayout
        // attributes for the indicator, tab mode and text colours are ignored, no indicator is
        // drawn, and titles keep plain TextView defaults.
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes one tab per page; a tab press turns the pager, and a page turn selects the tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        strip.removeAllViews();
        tabs.clear();
        selected = -1;
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            FrameLayout view = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            view.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            int position = i;
            view.setOnClickListener(v -> {
                if (position == selected) select(position);
                else viewPager.setCurrentItem(position);
            });
            strip.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(new Tab(view, i));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) select(position);
            }
        });
        if (!tabs.isEmpty()) select(viewPager.getCurrentItem());
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(int position) {
        Tab tab = tabs.get(position);
        if (position == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        Tab old = getTabAt(selected);
        selected = position;
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).view.setSelected(i == position);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old != null) l.onTabUnselected(old);
            l.onTabSelected(tab);
        }
    }
}
