package com.solritro.excavatorservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around one photo of the preview pager.
 */
public class DragLayout extends FrameLayout {

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
