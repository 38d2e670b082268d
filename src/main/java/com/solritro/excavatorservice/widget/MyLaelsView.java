package com.solritro.excavatorservice.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.solritro.excavatorservice.widget.view.LabelsView;

/**
 * Wrapping labels that the user can select, several at a time (tags of jobs and lessons).
 */
public class MyLaelsView extends LabelsView {

    public MyLaelsView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
