// Stand-in for NiceDialog (com.shehuan.nicedialog.Utils).
package com.shehuan.nicedialog;

import android.content.Context;

/** Unit conversion. */
public class Utils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
