// Stand-in for TurntableView (com.turntableview.TurntableView).
package com.turntableview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

/**
 * A prize wheel. Its sectors are the texts of {@code android:entries} (a string array), else the
 * numbers 1 to 6; a spin stops with a random sector under the top.
 */
public class TurntableView extends View {
    private final String[] sectors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean spinning;

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int entries = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("entries".equals(attrs.getAttributeName(i))) entries = attrs.getAttributeResourceValue(i, 0);
        }
        sectors = entries != 0 ? getResources().getStringArray(entries) : new String[]{"1", "2", "3", "4", "5", "6"};
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / sectors.length;
        paint.setTextSize(r / 7);
        for (int i = 0; i < sectors.length; i++) {
            paint.setColor(i % 2 == 0 ? 0xFFFFD54F : Color.WHITE);
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            double mid = Math.toRadians(-90 + (i + 0.5) * sweep);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(sectors[i], cx + (float) Math.cos(mid) * r * 0.65f, cy + (float) Math.sin(mid) * r * 0.65f, paint);
        }
    }

    /** Spins for three seconds; a spin already running is left alone. */
    public void startRotate(ITurntableListener listener) {
        if (spinning) return;
        spinning = true;
        int index = new Random().nextInt(sectors.length);
        float sweep = 360f / sectors.length;
        setRotation(0);
        listener.onStart();
        animate().rotation(360f * 6 - (index + 0.5f) * sweep).setDuration(3000)
                .setInterpolator(new DecelerateInterpolator()).withEndAction(() -> {
                    spinning = false;
                    listener.onEnd(index, sectors[index]);
                }).start();
    }
}
