/*
 * Swaps the view's background for a GradientDrawable with corners 4 dp in radius. A plain colour
 * set as the background in the layout carries over to the new drawable. setBackGroundColor later
 * recolours that same drawable.
 */
package com.solritro.excavatorservice.widget.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view on a rounded background of one colour.
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        Drawable given = getBackground();
        // Only a ColorDrawable passes its colour on; any other background, or none, becomes colour
        // 0, which is fully transparent.
        background.setColor(given instanceof ColorDrawable ? ((ColorDrawable) given).getColor() : 0);
        setBackground(background);
    }

    /**
     * Fills the rounded background with color.
     */
    public void setBackGroundColor(int color) {
        // The drawable is the view's background, so the new colour shows without setting the
        // background again.
        background.setColor(color);
    }
}
