// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry here serves.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with pull-to-refresh and load-more: a downward drag at the top calls
 * {@link LoadingListener#onRefresh()}, reaching the bottom (scroll stops there, or an upward drag
 * there) calls {@link LoadingListener#onLoadMore()}; each runs until refreshComplete /
 * loadMoreComplete. No header or footer rows are added, so adapter positions are unchanged, and no
 * indicator is drawn.
 */
public class XRecyclerView extends RecyclerView {
    private final LoadingMoreFooter mFootView = new LoadingMoreFooter();
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private float mDownY;
    private final int mTouchSlop;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && !canScrollVertically(-1) && mPullRefreshEnabled && mListener != null
                    && !mRefreshing && !mLoadingMore) {
                mRefreshing = true;
                mNoMore = false;
                mListener.onRefresh();
            } else if (dy < -mTouchSlop) {
                checkLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (mListener != null && mLoadingMoreEnabled && !mLoadingMore && !mRefreshing && !mNoMore
                && !canScrollVertically(1)) {
            mLoadingMore = true;
            mListener.onLoadMore();
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    /**
     * With true, no further load-more starts until the next pull-to-refresh.
     */
    public void setNoMore(boolean noMore) {
        mLoadingMore = false;
        mNoMore = noMore;
    }

    /**
     * Style of the refresh indicator (a {@link ProgressStyle}); this stand-in draws none.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * Style of the load-more indicator (a {@link ProgressStyle}); this stand-in draws none.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * Arrow drawable of the refresh header; this stand-in draws none.
     */
    public void setArrowImageView(int resId) {
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    /**
     * Receives refresh and load-more requests.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
