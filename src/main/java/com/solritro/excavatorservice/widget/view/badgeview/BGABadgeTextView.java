/*
 * Draws the normal text first and, when badgeText is set, a red pill at the top right edge with
 * white text centred in it. showTextBadge and hiddenBadge set or clear that text and request a
 * redraw. The size of the pill follows the 10 sp badge text size.
 */
package com.solritro.excavatorservice.widget.view.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with an optional red badge holding a short text in its top right corner.
 */
public class BGABadgeTextView extends AppCompatTextView {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;

    public BGABadgeTextView(Context context) {
        this(context, null);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void showTextBadge(String text) {
        badgeText = text;
        invalidate();
    }

    public void hiddenBadge() {
        badgeText = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeText == null) {
            return;
        }
        // Example at density 2: the text size is 20 px, so radius is 16 and the pill is 32 px
        // tall. A text narrower than 16 px gives a 32 px wide circle; wider text stretches the
        // pill to the text width plus 16.
        float radius = textPaint.getTextSize() * 0.8f;
        float width = Math.max(2 * radius, textPaint.measureText(badgeText) + radius);
        float right = getWidth();
        canvas.drawRoundRect(right - width, 0, right, 2 * radius, radius, radius, badgePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent + descent puts the text's vertical
        // middle on the pill's centre line; the centre alignment of textPaint centres it
        // horizontally.
        canvas.drawText(badgeText, right - width / 2, radius - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
