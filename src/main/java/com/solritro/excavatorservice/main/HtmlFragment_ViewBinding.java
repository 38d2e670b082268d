/*
 * Binds the fragment's web view, back image and a clickable LinearLayout from its layout, and
 * gives that layout a debounced listener that forwards taps to the fragment's onClick. unbind
 * clears the three fields and removes that listener; a second call throws.
 */
package com.solritro.excavatorservice.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.ProgressWebView;

public class HtmlFragment_ViewBinding implements Unbinder {
    private HtmlFragment target;

    private View onlineServiceView;

    public HtmlFragment_ViewBinding(final HtmlFragment target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ProgressWebView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // Found once, then both cast for the field and kept uncast so unbind can remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.online_service, "field 'onlineService' and method 'onClick'");
        target.onlineService = Utils.castView(view, R.id.online_service, "field 'onlineService'", LinearLayout.class);
        onlineServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HtmlFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.back = null;
        target.onlineService = null;

        // The listener captures the fragment, so detaching it stops the view from keeping the
        // fragment reachable or calling onClick after unbind.
        onlineServiceView.setOnClickListener(null);
        onlineServiceView = null;
    }
}
