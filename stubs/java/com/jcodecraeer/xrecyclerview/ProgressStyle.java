// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry here serves.
package com.jcodecraeer.xrecyclerview;

/**
 * Indicator styles for {@link XRecyclerView#setRefreshProgressStyle} and
 * {@link XRecyclerView#setLoadingMoreProgressStyle}.
 */
public class ProgressStyle {
    public static final int BallRotate = 7;
    public static final int BallSpinFadeLoader = 22;
}
