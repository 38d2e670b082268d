// Stand-in for Tencent Bugly crash reporting (com.tencent.bugly): the served artifact installs a
// process-wide crash handler and uploads to a public service, so this no-op is used instead.
package com.tencent.bugly.crashreport;

import android.content.Context;

/** Does nothing: crashes are neither caught nor reported. */
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
