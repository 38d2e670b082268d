// Stand-in for the jaydenxiao "common" module (com.jaydenxiao.common.commonutils.DisplayUtil).
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.res.Resources;

/** Screen sizes and unit conversion. */
public class DisplayUtil {
    public static int dip2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
