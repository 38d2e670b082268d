package com.solritro.excavatorservice.utils;

import android.os.SystemClock;
import android.util.SparseLongArray;

/**
 * Drops repeated taps on the same view, so a form is not submitted or a picker not opened twice.
 */
public class AntiShake {

    private static final long INTERVAL_MS = 1000;
    private static final SparseLongArray LAST_TAPS = new SparseLongArray();

    /**
     * @return true when this view was tapped less than a second ago, so the tap is dropped
     */
    public static boolean check(int viewId) {
        long now = SystemClock.elapsedRealtime();
        long last = LAST_TAPS.get(viewId, -1);
        if (last >= 0 && now - last < INTERVAL_MS) {
            return true;
        }
        LAST_TAPS.put(viewId, now);
        return false;
    }
}
