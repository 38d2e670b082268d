/*
 * Shows up to nine pictures in square cells, three to a row. setUrlList keeps the first nine
 * addresses and adds a centre-cropped ImageView for each, loaded with Glide. onMeasure sizes every
 * cell from the available width and onLayout places children row by row. A tap reports the
 * itemPosition last set, the picture's index, its URL and the kept list.
 */
package com.solritro.excavatorservice.widget.view.circleimg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures of a list row in a grid of three columns; a tap reports the row, the
 * picture's index and its URL.
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private static final int MAX = 9;

    private final int spacing;
    private final List<String> urls = new ArrayList<>();
    private int itemPosition;
    private OnItemPictureClickListener listener;

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setListener(OnItemPictureClickListener listener) {
        this.listener = listener;
    }

    public void setUrlList(List<String> urlList) {
        removeAllViews();
        urls.clear();
        if (urlList != null) {
            // addAll copies the first nine entries into this view's own list, so changes the
            // caller makes to its list later are not seen here.
            urls.addAll(urlList.subList(0, Math.min(MAX, urlList.size())));
        }
        for (int i = 0; i < urls.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            image.setOnClickListener(v -> {
                if (listener != null) {
                    // itemPosition is read at tap time, so a reused row reports whatever position
                    // was last set on it.
                    listener.onItemPictureClick(itemPosition, index, urls.get(index), urls, image);
                }
            });
            addView(image);
            Glide.with(getContext()).load(urls.get(i)).into(image);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // Example: width 330, no padding and spacing 8 give (330 - 16) / 3 = 104; the integer
        // division drops the 2 px left over.
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // This is a ceiling division: 4 pictures give (4 + 2) / 3 = 2 rows and 9 give 3.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // With no pictures the height is 0 and the padding is not counted.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        // The width is taken from the spec size whatever its mode.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: index 4 sits in column 1 of row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
