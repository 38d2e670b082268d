/*
 * On each global layout, compares the window's visible height with the last recorded height. A
 * drop of more than 200 pixels is reported as the keyboard showing, and a rise of more than 200 as
 * it hiding, with the change passed as the height.
 */
package com.solritro.excavatorservice.widget.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches an activity's visible height to tell when the soft keyboard opens or closes.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * A shrink of more than this many pixels counts as the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private int visibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            // The first layout only records a baseline.
            if (visibleHeight == 0) {
                visibleHeight = height;
            } else if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The layout listener it registers keeps the instance alive, so no reference to it needs
        // to be kept.
        new SoftKeyBoardListener(activity, listener);
    }
}
