// Stand-in for Sofia (com.yanzhenjie.sofia.Bar).
package com.yanzhenjie.sofia;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/** Sets the status bar of one activity's window. */
public class Bar {
    private final Window window;

    Bar(Activity activity) {
        window = activity.getWindow();
    }

    /** White status bar icons and text. */
    public Bar statusBarLightFont() {
        return lightStatusBar(false);
    }

    /** Dark status bar icons and text. */
    public Bar statusBarDarkFont() {
        return lightStatusBar(true);
    }

    /** Lays the content out under a transparent status bar. */
    public Bar invasionStatusBar() {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        return this;
    }

    public Bar statusBarBackground(int color) {
        window.setStatusBarColor(color);
        return this;
    }

    private Bar lightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT < 23) return this;
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return this;
    }
}
