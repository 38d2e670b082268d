package com.solritro.excavatorservice.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A preferences file for data that is dropped on logout, such as the server's public key under
 * "LOGIN_KEY".
 */
public class DataHelper {

    private static final String FILE_NAME = "wjt_data_helper";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key was never stored.
     */
    public static String getStringSF(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setStringSF(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void clearShareprefrence(Context context) {
        prefs(context).edit().clear().apply();
    }
}
