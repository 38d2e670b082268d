// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller).
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

/** Puts the guide's pages over the activity's content one at a time. */
public class Controller {
    private final Builder builder;
    private View current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences("NewbieGuide", 0);
        if (builder.label != null) {
            if (prefs.getBoolean(builder.label, false)) return;
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        next();
        if (builder.listener != null) builder.listener.onShowed(this);
    }

    private void next() {
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (current != null) content.removeView(current);
        current = null;
        if (++index < builder.pages.size()) {
            current = builder.pages.get(index).createView(builder.activity, this::next);
            content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }
}
