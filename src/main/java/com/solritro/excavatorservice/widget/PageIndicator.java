/*
 * Measures and draws the banner's page indicator from the shared config: one rounded bar per page,
 * laid out left to right, with the current page's bar using the selected width and colour.
 * Measuring and drawing sum the same widths and spaces, so the bars exactly fill the measured
 * width.
 */
package com.solritro.excavatorservice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator: a rounded bar per page, the current one wider and in the selected colour.
 */
public class PageIndicator extends BaseIndicator {

    private final RectF rect = new RectF();

    public PageIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or none, the indicator takes no space and draws nothing.
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // For example, 4 pages with selected width 20, normal width 10 and space 6 give 20 + 30 +
        // 18 = 68.
        int width = config.getSelectedWidth() + config.getNormalWidth() * (count - 1)
                + config.getIndicatorSpace() * (count - 1);
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        // A radius of half the height makes both ends of each bar fully round.
        float radius = config.getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            int width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rect.set(left, 0, left + width, config.getHeight());
            canvas.drawRoundRect(rect, radius, radius, mPaint);
            left += width + config.getIndicatorSpace();
        }
    }
}
