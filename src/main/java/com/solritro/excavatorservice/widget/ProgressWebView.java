package com.solritro.excavatorservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top. Callers set their own WebChromeClient, so the
 * bar follows getProgress() on each redraw and hides at 100.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        progressBar.setTranslationY(t);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (progressBar != null) {
            int progress = getProgress();
            progressBar.setProgress(progress);
            progressBar.setVisibility(progress >= 100 ? GONE : VISIBLE);
        }
    }
}
