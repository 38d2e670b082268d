package com.solritro.excavatorservice.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Splits a spacing gap across the columns so that every item ends up the same width. Integer
 * division truncates each share toward zero.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean isIncludeEdge;

    /**
     * @param spanCount   每行多少个
     * @param spacing     间距 px
     * @param isIncludeEdge 是否包含边沿
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean isIncludeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.isIncludeEdge = isIncludeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // item position
        int column = position % spanCount; // item column

        if (isIncludeEdge) {
            // Example with spanCount 3 and spacing 30: the left/right offsets are 30/10, 20/20 and
            // 10/30. Each inner gap is 10+20=30, the same as the outer edges.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Example with spanCount 3 and spacing 30: the left/right offsets are 0/20, 10/10 and
            // 20/0. The outer edges get nothing and each inner gap is 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // The first row gets no top offset, so only the gaps between rows are spaced.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
