package com.solritro.excavatorservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around one photo of the preview pager.
 */
public class DragView extends FrameLayout {

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
