// Stand-in for RefreshLayout (com.donkingliang.refresh), which no registry here serves.
package com.donkingliang.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Hosts its content child. A downward drag when the content is at its top starts a refresh, an upward
 * drag when it is at its bottom starts a load-more (if enabled and there is more); the header or
 * footer view shows until the finish call.
 */
public class RefreshLayout extends FrameLayout {
    private View mHeader;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mHasMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    private final int mTouchSlop;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !mRefreshing && !mLoading) {
            float dy = ev.getY() - mDownY;
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            if (dy > mTouchSlop && mRefreshListener != null && (content == null || !content.canScrollVertically(-1))) {
                mRefreshing = true;
                show(mHeader, true);
                mRefreshListener.onRefresh();
            } else if (dy < -mTouchSlop && mLoadMoreEnable && mHasMore && mLoadMoreListener != null
                    && (content == null || !content.canScrollVertically(1))) {
                mLoading = true;
                show(mFooter, true);
                mLoadMoreListener.onLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public void setHeaderView(HeaderView view) {
        removeView(mHeader);
        mHeader = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        show(view, mRefreshing);
    }

    public void setFooterView(FooterView view) {
        removeView(mFooter);
        mFooter = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        show(view, mLoading);
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    /**
     * Whether a load-more may start.
     */
    public void hasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void finishRefresh(boolean success) {
        mRefreshing = false;
        show(mHeader, false);
    }

    public void finishLoadMore(boolean success, boolean hasMore) {
        mLoading = false;
        mHasMore = hasMore;
        show(mFooter, false);
    }

    /**
     * Called when a refresh starts.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Called when a load-more starts.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
