// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts its content child. A downward drag when the content is at its top starts a refresh, an upward
 * drag when it is at its bottom starts a load-more; each runs until its finish call. A refresh
 * clears the "no more data" state.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !mRefreshing && !mLoading) {
            float dy = ev.getY() - mDownY;
            View target = scrollTarget(this);
            // This starts a refresh on release once the finger has moved more than the touch slop
            // downward with the content at its top; the library instead follows the drag with its
            // header and refreshes only past the header's trigger height.
            if (dy > mTouchSlop && mEnableRefresh && (target == null || !target.canScrollVertically(-1))) {
                autoRefresh();
            } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null
                    && (target == null || !target.canScrollVertically(1))) {
                mLoading = true;
                mLoadMoreListener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The first scrolling view in the content, or null.
     */
    private static View scrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    @Override
    public boolean autoRefresh() {
        if (mRefreshListener == null) {
            return false;
        }
        mRefreshing = true;
        mNoMoreData = false;
        mRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
    }

    /**
     * success is ignored here, while in the library it decides whether the header shows the
     * refresh as failed.
     */
    @Override
    public void finishRefresh(boolean success) {
        mRefreshing = false;
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }

    @Override
    public void finishLoadMore(boolean success) {
        mLoading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
    }
}
