// Stand-in for the jaydenxiao "common" module (com.jaydenxiao.common.baseapp.AppManager).
package com.jaydenxiao.common.baseapp;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the activities that registered themselves, to find or close them later. */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Whether a live registered activity of this class exists. */
    public boolean isOpenActivity(Class<?> cls) {
        for (Activity a : activities) {
            if (a.getClass() == cls && !a.isFinishing()) return true;
        }
        return false;
    }

    /** Finishes the registered activities of this class. */
    public void finishActivity(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass() == cls) {
                activities.remove(a);
                a.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) a.finish();
        activities.clear();
    }

    /** Finishes every registered activity; unless kept in the background the process ends too. */
    public void AppExit(Context context, Boolean isBackground) {
        finishAllActivity();
        if (!isBackground) System.exit(0);
    }
}
