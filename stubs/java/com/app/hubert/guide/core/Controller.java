// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller).
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Puts the guide's pages over the activity's content one at a time; the guide goes once its
 * fragment is no longer shown (another screen over it, or gone).
 */
public class Controller {
    private final Builder builder;
    private View current;
    private int index = -1;
    private boolean seen;
    private final ViewTreeObserver.OnGlobalLayoutListener leave = this::leaveUnlessShown;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences("NewbieGuide", 0);
        // A null label shows the guide on every call and stores nothing in this stub, unlike
        // NewbieGuide, which throws IllegalArgumentException from show when no label was set.
        if (builder.label != null) {
            if (prefs.getBoolean(builder.label, false)) return;
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        next();
        if (current != null) builder.activity.findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(leave);
        if (builder.listener != null) builder.listener.onShowed(this);
    }

    private void leaveUnlessShown() {
        View own = builder.fragment.getView();
        boolean shown = own != null && own.isShown() && !builder.fragment.isHidden();
        seen |= shown;
        if (seen && !shown && current != null) {
            index = builder.pages.size();
            next();
        }
    }

    private void next() {
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (current != null) content.removeView(current);
        current = null;
        if (index + 1 >= builder.pages.size()) content.getViewTreeObserver().removeOnGlobalLayoutListener(leave);
        if (++index < builder.pages.size()) {
            current = builder.pages.get(index).createView(builder.activity, this::next);
            content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }
}
