// Stand-in for the Baidu Navi SDK (com.baidu.navisdk), not served here.
package com.baidu.navisdk.util.common;

import android.content.res.Resources;

/** Screen unit conversion with the system display density. */
public class ScreenUtil {

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    /** Pixels to density-independent pixels, rounded. */
    public int px2dip(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
