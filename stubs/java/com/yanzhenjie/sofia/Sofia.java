// Stand-in for Sofia (com.yanzhenjie.sofia.Sofia).
package com.yanzhenjie.sofia;

import android.app.Activity;

/** Entry point: Sofia.with(activity).statusBar...(). */
public class Sofia {
    public static Bar with(Activity activity) {
        return new Bar(activity);
    }
}
