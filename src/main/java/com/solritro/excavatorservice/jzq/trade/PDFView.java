/*
 * A WebView that shows PDFs through a pdf.js viewer page bundled in the app assets, given either a
 * local file path or a web URL. After each page finishes loading, it injects a script that listens
 * to the viewer's scroll container and calls a JavaScript interface registered as "java". Those
 * calls keep the public isTop and isBottom flags in step with the scroll position.
 * onInterceptTouchEvent always returns false.
 */
package com.solritro.excavatorservice.jzq.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;

public class PDFView extends WebView {

    /**
     * Asset URL of the viewer page; the PDF location is appended as its file query parameter.
     */
    private final static String PDFJS = "file:///android_asset/pdfjs/web/viewer.html?file=";

    public PDFView(Context context) {
        super(context);
        init();
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both flags start in the top state until the first scroll event changes them. The interface
     * callbacks write them on WebView's JavaScript bridge thread, not the UI thread.
     */
    public boolean isTop =true;
    public boolean isBottom =false;

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // report scroll position of the pdf.js viewer back through the "java" interface
                view.loadUrl("javascript:\n" +
                        "document.getElementById(\"viewerContainer\").addEventListener('scroll',function () {\n" +
                        "if(this.scrollHeight-this.scrollTop - this.clientHeight < 50){\n" +
                        "window.java.bottom(); \n" +
                        "}\n" +
                        "else if(this.scrollTop==0){\n" +
                        "window.java.top(); \n" +
                        "}\n" +
                        "else {\n" +
                        "window.java.scrolling(); \n" +
                        "}\n" +
                        "});");
                LogUtils.e(">>>>>>>>>>>>>>dsdsdsd>>>>>");
            }
        });
        // Only methods marked @JavascriptInterface can be called from the page, and the name
        // "java" matches window.java in the injected script.
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void top(){
                Log.e("msg+++++++","到了顶端");
                isBottom = false;
                isTop = true;
            }
            @JavascriptInterface
            public void scrolling(){
                Log.e("msg+++++++","滑动中");
                isBottom = false;
                isTop = false;
            }

            @JavascriptInterface
            public void bottom(){
                Log.e("msg+++++++","到了低端");
                isBottom = true;
                isTop = false;
            }
        }, "java");


    }


    @Override
    protected void onCreateContextMenu(ContextMenu contextMenu) {
        super.onCreateContextMenu(contextMenu);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {

        ActionMode ac = super.startActionMode(callback);
        return ac;
    }



    public void loadLocalPDF(String file) {

        loadUrl( PDFJS + "file://"+file);
    }

    public void loadOnlinePDF(String url) {

        // The URL is appended as given and becomes the viewer's file parameter.
        loadUrl( PDFJS + url);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
