/*
 * Static helpers that read and write typed key-value pairs in one private SharedPreferences file,
 * plus two unrelated device queries. Each public method swaps in the application context and
 * passes the fixed FILE_NAME to a private overload. That overload opens the file in MODE_PRIVATE
 * and then either reads with a default or writes through an Editor. String lists are turned into
 * JSON text with Gson and stored as plain strings. Writes go through apply(), except clearing the
 * whole file, which uses commit().
 */
package com.solritro.excavatorservice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.WindowManager;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class SPUtils {
    /**
     * Returns true only when the storage state string equals MEDIA_MOUNTED, so a read-only mount
     * or a removed card gives false; unlike the rest of the class this needs an instance.
     */
    public boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Every public accessor targets this single file, so all callers share one key namespace and
     * equal keys overwrite each other.
     */
    private static final String FILE_NAME = "wjt_share_data";

    /**
     * The list is stored as JSON text, e.g. ["a","b"] becomes the string "[\"a\",\"b\"]";
     * getStrSharePre returns that text, which the caller must parse itself.
     */
    public static void setSharePre(Context context, String displayName, List<String> str) {
        setSharePre(context.getApplicationContext(), FILE_NAME, displayName, str);
    }

    public static void setSharePre(Context context, String displayName, String str) {
        setSharePre(context.getApplicationContext(), FILE_NAME, displayName, str);
    }

    public static void setBooleanSharePre(Context context, String displayName, boolean b) {
        setBooleanSharePre(context.getApplicationContext(), FILE_NAME, displayName, b);
    }

    /**
     * Stored with putInt; reading the same key through a getter of another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static void setIntSharePre(Context context, String displayName, int i) {
        setSharePre(context.getApplicationContext(), FILE_NAME, displayName, i);
    }

    public static void setFloatSharePre(Context context, String displayName, float f) {
        setFloatSharePre(context.getApplicationContext(), FILE_NAME, displayName, f);
    }

    /**
     * Stored with putLong, so reading this key with getIntSharePre throws ClassCastException
     * rather than narrowing the value.
     */
    public static void setLongSharePre(Context context, String displayName, long l) {
        setSharePre(context.getApplicationContext(), FILE_NAME, displayName, l);
    }

    /**
     * Returns "" for a missing key, so a missing key and a stored empty string look the same; use
     * contains to tell them apart.
     */
    public static String getStrSharePre(Context context, String displayName) {
        return getStrSharePre(context.getApplicationContext(), FILE_NAME, displayName);
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBooleanSharePre(Context context, String displayName) {
        return getBooleanSharePre(context.getApplicationContext(), FILE_NAME, displayName);
    }

    /**
     * A missing key reads as 0.0f.
     */
    public static float getFloatSharePre(Context context, String displayName) {
        return getFloatSharePre(context.getApplicationContext(), FILE_NAME, displayName);
    }

    /**
     * A missing key reads as 0; the next overload lets the caller choose that fallback.
     */
    public static int getIntSharePre(Context context, String displayName) {
        return getIntSharePre(context.getApplicationContext(), FILE_NAME, displayName);
    }

    public static int getIntSharePre(Context context, String displayName, int num) {
        return getIntSharePre(context.getApplicationContext(), FILE_NAME, displayName, num);
    }

    /**
     * Removes every key in the file, not only those written by one caller, and blocks until the
     * disk write ends; returns commit's success flag.
     */
    public static boolean clearSharePre(Context context) {
        return clearSharePre(context.getApplicationContext(), FILE_NAME);
    }

    /**
     * Removes one key asynchronously; removing a key that is absent does nothing.
     */
    public static void clearSharePreKey(Context context, String displayName) {
        clearSharePre(context.getApplicationContext(), FILE_NAME, displayName);
    }

    public static boolean contains(Context context, String displayName) {
        return contains(context.getApplicationContext(), FILE_NAME, displayName);
    }
    /**
     * Values come back boxed in the type they were written with, e.g. Integer for setIntSharePre
     * and String for both strings and JSON lists.
     */
    public static Map<String, ?> getAll(Context context) {
        return getAll(context.getApplicationContext(), FILE_NAME);
    }

    //使用SharedPreferences保存对象
    private static void setSharePre(Context context, String fileName, String displayName, List<String> str) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        // A new Gson instance is made on each call; with no type adapters, a null list is written
        // as the text "null".
        Gson gson = new Gson();
        editor.putString(displayName, gson.toJson(str));
        // apply() updates the in-memory copy at once, so a read right after sees the new value,
        // but it writes to disk later and reports no failure.
        editor.apply();
    }

    private static void setSharePre(Context context, String fileName, String displayName, String str) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString(displayName, str);
        editor.apply();
    }

    private static void setBooleanSharePre(Context context, String fileName, String displayName, boolean b) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putBoolean(displayName, b);
        editor.apply();
    }

    private static void setFloatSharePre(Context context, String fileName, String displayName, float f) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putFloat(displayName, f);
        editor.apply();
    }

    /**
     * Despite the parameter name, this overload stores an int, and it serves setIntSharePre.
     */
    private static void setSharePre(Context context, String fileName, String displayName, int str) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putInt(displayName, str);
        editor.apply();
    }

    private static void setSharePre(Context context, String fileName, String displayName, long l) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putLong(displayName, l);
        editor.apply();
    }

    //使用SharedPreferences取出对象
    private static String getStrSharePre(Context context, String fileName, String displayName) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The "" default applies only when the key is absent; a key stored with a non-string type
        // throws instead.
        return pres.getString(displayName, "");
    }

    //使用SharedPreferences取出对象
    private static boolean getBooleanSharePre(Context context, String fileName, String displayName) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return pres.getBoolean(displayName, false);
    }

    //使用SharedPreferences取出对象
    private static float getFloatSharePre(Context context, String fileName, String displayName) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return pres.getFloat(displayName, 0);
    }

    //使用SharedPreferences取出对象
    private static int getIntSharePre(Context context, String fileName, String displayName) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return pres.getInt(displayName, 0);
    }

    //使用SharedPreferences取出对象
    private static int getIntSharePre(Context context, String fileName, String displayName, int num) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // num is returned only when the key is absent, e.g. getIntSharePre(ctx, "k", 5) gives 5
        // until "k" is written.
        return pres.getInt(displayName, num);
    }

    private static void clearSharePre(Context context, String fileName, String displayName) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.remove(displayName);
        editor.apply();
    }

    private static boolean clearSharePre(Context context, String fileName) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);

        // clear() on a fresh editor removes all entries when it is committed.
        SharedPreferences.Editor editor = pres.edit().clear();
        return editor.commit();

    }

    private static boolean contains(Context context, String fileName, String displayName) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return pres.contains(displayName);
    }
    private static Map<String, ?> getAll(Context context, String fileName) {
        SharedPreferences pres = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return pres.getAll();
    }

    /**
     * Asks WindowManager for the default display's width in pixels; this does not touch the
     * preferences file.
     */
    public static int getDisplayWidth(Context context)
    {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }
}
