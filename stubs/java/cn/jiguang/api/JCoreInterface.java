// Stand-in for the JCore SDK (cn.jiguang), not served here: there is no push service.
package cn.jiguang.api;

import android.content.Context;

/** Does nothing: nothing here wakes other apps or is woken. */
public class JCoreInterface {

    public static void setWakeEnable(Context context, boolean enable) {
    }
}
