/*
 * Binds two views of the activity's layout, a ProgressWebView and an ImageView, to its fields and
 * clears them on unbind; no click listeners are attached.
 */
package com.solritro.excavatorservice.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.ProgressWebView;

public class HtmlActivity_ViewBinding implements Unbinder {
    private HtmlActivity target;

    public HtmlActivity_ViewBinding(HtmlActivity target) {
        // Looks up the views in the window's decor view, so the layout must already be set on the
        // activity, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ProgressWebView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        HtmlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.back = null;
    }
}
