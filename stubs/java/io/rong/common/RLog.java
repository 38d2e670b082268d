// Stand-in for the RongCloud IM SDK (io.rong), not served here: there is no IM server to reach.
package io.rong.common;

import android.util.Log;

/** Logs to the Android log. */
public class RLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
