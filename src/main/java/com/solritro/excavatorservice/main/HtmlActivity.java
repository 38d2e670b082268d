/*
 * Shows the page at Constants.JUMP_URL in a WebView and handles navigation around it. init returns
 * at once if that URL is empty. Otherwise it installs the page clients and a JavaScript bridge
 * named android, restores saved state, loads the URL and wires the back button. The back key, the
 * bridge's goback and the back button all walk the WebView history first, and they close the
 * screen only when there is nothing left to go back to. Full-screen video works by putting the
 * page's custom view over the window's decor view, and onDestroy blanks and destroys the WebView.
 */
package com.solritro.excavatorservice.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentHtmlBinding;
import com.solritro.excavatorservice.eventbus.Event;

public class HtmlActivity extends BaseActivity<FragmentHtmlBinding> {

    private String url;

    @Override
    protected FragmentHtmlBinding inflateBinding(LayoutInflater inflater) {
        return FragmentHtmlBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_html;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        url = Constants.JUMP_URL;
        // With an empty URL nothing else is set up, including the back button listener.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Client and JS interface setup always runs. A restore also brings back the WebView's own
        // state.
        initWebView();
        if (savedInstanceState != null) {
            binding.webView.restoreState(savedInstanceState);
        }
        LogUtils.e(">>url>>" + url);
        if (!StringUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
        binding.back.setOnClickListener(view -> {
            goBack();
        });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
    }

    private void initWebView() {
        // Registered before any load, so pages can call window.android.doBack() and
        // window.android.goback() from script.
        binding.webView.addJavascriptInterface(new AndroidWebView(), "android");
        binding.webView.setWebViewClient(new HtmlActivity.Browser_Home());
        binding.webView.setWebChromeClient(new HtmlActivity.ChromeClient());
        // WebView keeps DOM storage off by default, so pages that use localStorage need this.
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setOnKeyListener((view, i, keyEvent) -> {
            //按返回键操作并且能回退网页
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
                if (binding.webView.canGoBack()) {
                    //后退
                    binding.webView.goBack();
                    return true;//已处理
                }
            }
            // Returning false passes the key on to the activity's normal handling.
            return false;
        });
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }


    //与js交互时用到的方法，在js里直接调用的
    class AndroidWebView {

        //关闭webView
        @JavascriptInterface
        public void doBack() {
            // Unlike goback, this closes via pop() no matter how much WebView history there is.
            pop();
        }

        //返回上个页面
        @JavascriptInterface
        public void goback() {
            goBack();
        }
    }

    //点击返回上一页面而不是退出浏览器
    private void goBack() {
        // JavaScript bridge methods run off the main thread, while the WebView may only be used on
        // the UI thread, so the history check and navigation are posted there.
        runOnUiThread(() -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });

    }

    //WebViewClient主要帮助WebView处理各种通知、请求事件的
    private class Browser_Home extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The loading dialog spans every page load, including pages reached through links
            // inside the WebView.
            mDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mDialog.cancel();
        }

        //非http(s)链接交给系统打开，http(s)链接由WebView自行加载
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false leaves loading to the WebView; returning true means the URL went to
            // another app. Example: a tel: link is sent out as ACTION_VIEW, while an https link
            // stays here. If no app can take the scheme, the exception path returns false.
            if (StringUtils.isEmpty(url)) return false;
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();

        }

    }

    private class ChromeClient extends WebChromeClient {
        /**
         * Non-null only while a full-screen view is showing; the show and hide paths use it as
         * that flag.
         */
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        /**
         * The orientation and system UI flags are saved on show and restored on hide, so the
         * screen returns to its prior state.
         */
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {
        }

        public Bitmap getDefaultVideoPoster() {
            // No poster is supplied unless a full-screen view is active.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(HtmlActivity.this.getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Undoes onShowCustomView: removes the view, restores the UI flags and orientation, then
         * tells WebView the view is gone and drops the callback.
         */
        public void onHideCustomView() {
            ((FrameLayout) HtmlActivity.this.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            HtmlActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            HtmlActivity.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // A second show request while one is active hides the current view instead of showing
            // the new one, and the new one is told it is hidden.
            if (this.mCustomView != null) {
                onHideCustomView();
                paramCustomViewCallback.onCustomViewHidden();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = HtmlActivity.this.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = HtmlActivity.this.getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) HtmlActivity.this.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            HtmlActivity.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    @Override
    public void onDestroy() {
        if (binding.webView != null) {
            // Loads blank content and clears history before destroying, replacing the current
            // page. super.onDestroy runs last so the binding is still usable here.
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

            // 清空所有的历史记录
            binding.webView.clearHistory();

            binding.webView.destroy();
        }
        super.onDestroy();
    }

}
