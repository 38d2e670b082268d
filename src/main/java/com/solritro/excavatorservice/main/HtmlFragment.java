/*
 * Hosts a WebView that loads the url passed in its arguments and exposes a JavaScript bridge,
 * named android, to the page. init reads the arguments and sets up the WebView, and onLazyInitView
 * later loads the url. onPageStarted records each page's url so that the bridge's getToken can
 * decide whether to hand out the access token. The back button, the page's goBack call and the
 * back key all walk the WebView history first; the first two post a handler message that pops the
 * fragment when no history is left. A chrome client shows fullscreen video over the window's decor
 * view and restores the window afterwards.
 */
package com.solritro.excavatorservice.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentHtmlBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.jzq.my.PhotoViewActivity;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.ArrayList;

public class HtmlFragment extends BaseBindingFragment<FragmentHtmlBinding> {
    /**
     * Start url from the arguments, and one of the two origins that isAppPage accepts.
     */
    private String url;
    /**
     * Url of the page now loading. onPageStarted writes it on the UI thread and getToken reads it
     * on the bridge thread, hence volatile.
     */
    private volatile String currentPageUrl;

    public static HtmlFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        HtmlFragment fragment = new HtmlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * hideBack true hides the back button; the one-argument factory leaves it unset, which init
     * reads as false.
     */
    public static HtmlFragment newInstance(String url, boolean hideBack) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("hideBack", hideBack);
        HtmlFragment fragment = new HtmlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_html;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // An empty url stops init here, so the WebView gets no bridge or clients and the buttons
        // get no listeners; onLazyInitView then loads nothing either.
        url = requireArguments().getString("url");
        if (StringUtils.isEmpty(url))
            return;
        initWebView();
        // Restores the WebView's back and forward list saved with the fragment's state.
        if (savedInstanceState != null) {
            binding.webView.restoreState(savedInstanceState);
        }
        boolean hideBack = requireArguments().getBoolean("hideBack", false);// 隐藏返回按钮
        if (hideBack) {
            binding.back.setVisibility(View.GONE);
        } else {
            binding.back.setVisibility(View.VISIBLE);
        }
        // Goes through doBack, the same route as the page's goBack, so the button first steps back
        // in web history before leaving the fragment.
        binding.back.setOnClickListener(v -> doBack());
        // Dials the fixed number from Constants, never a number the page supplies.
        binding.onlineService.setOnClickListener(v -> ToolUtils.callPhone(_mActivity, Constants.CHAT_PHONE));
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
    }

    /**
     * Page script reaches these methods as window.android; WebView calls them on its own
     * background thread, not the UI thread.
     */
    class AndroidWebView {
        @JavascriptInterface
        public void goBack() {
            // Posts to mHandler instead of touching the WebView here, because WebView methods must
            // run on the UI thread.
            doBack();
        }

        @JavascriptInterface
        public void openImage(String src) {
            ArrayList<String> urls = new ArrayList<>();//全部的图片信息集合
            urls.add(src);
            // Opens the viewer with only this one image, at index 0.
            PhotoViewActivity.newInstance(getActivity(), urls, 0);
        }

        @JavascriptInterface
        public String getToken() {
            // The token is returned only while the current page's origin is the start url's or
            // BASE_URL's. Any other site gets null.
            if (!isAppPage(currentPageUrl)) {
                return null;
            }
            return ExcavatorApplication.getAccessToken();
        }

        /**
         * 获取当前API环境
         */
        @JavascriptInterface
        public String postBaseUrl() {
            // Hands the page the API base url on any page, with no origin check like getToken's.
            return ApiConfig.BASE_URL;
        }
    }

    /**
     * Origins (scheme, host and port) are compared, ignoring case, so a plain http page or another
     * port on the same host is not the app's; the path never matters. A null, empty or hostless
     * page url gives false.
     */
    private boolean isAppPage(String pageUrl) {
        if (StringUtils.isEmpty(pageUrl)) return false;
        String origin = originOf(pageUrl);
        if (origin == null) return false;
        if (!StringUtils.isEmpty(url) && origin.equalsIgnoreCase(originOf(url))) return true;
        return !StringUtils.isEmpty(ApiConfig.BASE_URL) && origin.equalsIgnoreCase(originOf(ApiConfig.BASE_URL));
    }

    private static String originOf(String pageUrl) {
        Uri uri = Uri.parse(pageUrl);
        return uri.getHost() == null ? null : uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
    }

    private void initWebView() {
        // Registers the bridge under the name that page script uses as window.android.
        binding.webView.addJavascriptInterface(new AndroidWebView(), "android");
        binding.webView.setWebViewClient(new Browser_Home());
        binding.webView.setWebChromeClient(new ChromeClient());
        // Appends a marker to the default user agent, which servers and page script can use to
        // detect the app.
        String userAgentString = binding.webView.getSettings().getUserAgentString();
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setUserAgentString(userAgentString + "WJT_APP");
        // Consumes the back key only on key down while history remains; otherwise it returns false
        // so the host's own back handling runs.
        binding.webView.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {//表示按返回键 时的操作
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
            }
            return false;
        });
    }

    private class Browser_Home extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Set before the page's script runs, so getToken judges the page that is now loading.
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
            // Every started load shows the base class dialog, and onPageFinished cancels it.
            mDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mDialog.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (StringUtils.isEmpty(url)) return false;
            // Web schemes stay inside the WebView; any other scheme, such as tel or mailto, goes
            // to the system as an ACTION_VIEW intent.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            //处理非网络的url
            try {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                _mActivity.startActivity(intent);
                return true;
            } catch (Exception e) {
            }
            // Reached when startActivity throws, for example when no app handles the scheme;
            // returning false leaves the url to the WebView.
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时拒绝加载
            handler.cancel();
        }
    }

    private void addImageClickListner() {
        binding.webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.android.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    private class ChromeClient extends WebChromeClient {
        /**
         * Fullscreen video view laid over the window; it is non-null exactly while one is showing,
         * which onShowCustomView and getDefaultVideoPoster check.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        /**
         * Orientation and system UI flags are saved in onShowCustomView and put back in
         * onHideCustomView.
         */
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster while no fullscreen view is showing.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(_mActivity.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) _mActivity.getWindow().getDecorView()).removeView(this.mCustomView);
            // Cleared so that the next onShowCustomView is accepted.
            this.mCustomView = null;
            _mActivity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            _mActivity.setRequestedOrientation(this.mOriginalOrientation);
            // Tells the WebView the fullscreen view is gone, then drops the callback so that it is
            // not called twice.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // A second request while one view is showing closes the current view and refuses the
            // new one by reporting it hidden at once.
            if (this.mCustomView != null) {
                onHideCustomView();
                paramCustomViewCallback.onCustomViewHidden();
                return;
            }
            this.mCustomView = paramView;
            // Window state is saved before it is changed below, so that onHideCustomView can
            // restore it.
            this.mOriginalSystemUiVisibility = _mActivity.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = _mActivity.getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) _mActivity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            _mActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    /**
     * Built with no looper argument, so it runs messages on the thread that constructs the
     * fragment, which lets doBack be called from the bridge thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only case: step back in web history if possible, otherwise pop this
            // fragment.
            switch (msg.what) {
                case 1:
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    } else {
                        pop();
                    }
                    break;
            }
        }
    };

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the start url when lazy init runs; nothing loads when init found no url.
        if (!StringUtils.isEmpty(url))
            binding.webView.loadUrl(url);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    private void doBack() {
        Message message = mHandler.obtainMessage();
        message.what = 1;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        if (binding.webView != null) {
            // Replaces the current page with an empty document and clears history before the
            // WebView is destroyed.
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();
            binding.webView.destroy();
        }

        super.onDestroy();
    }
}
