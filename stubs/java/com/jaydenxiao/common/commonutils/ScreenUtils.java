// Stand-in for the jaydenxiao "common" module (com.jaydenxiao.common.commonutils.ScreenUtils).
package com.jaydenxiao.common.commonutils;

import android.content.Context;

/** dp and px conversion. */
public class ScreenUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
