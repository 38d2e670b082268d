// Stand-in for the JPush SDK (cn.jpush), not served here: there is no push service to register with.
package cn.jpush.android.api;

import android.content.Context;

/** Push registration that does nothing: no push channel exists here, so no message arrives. */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
