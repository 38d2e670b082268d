// Stand-in for the SuperPlayer video player module (com.tencent.liteav.demo.superplayer), which
// is not published: no video is decoded here.
package com.tencent.liteav.demo.superplayer.model.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Starting activities without failing when none handles the intent. */
public class IntentUtils {

    public static void safeStartActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("IntentUtils", "no activity for " + intent, e);
        }
    }
}
