/*
 * Shows one industry news item by id. init reads the id and share fields from the arguments that
 * newInstance builds, fetches the detail from LifeApi and renders its HTML content in a WebView.
 * After each page finishes loading, injected JavaScript routes image clicks through the
 * AndroidWebView bridge to a photo viewer. The bottom bar toggles the like state through MainApi,
 * reports the new count with event code 54 and opens the comment list, while the toolbar's right
 * text shares a link built from the id. industryDetailModel is shared by the load and like paths
 * and stays null until the detail arrives.
 */
package com.solritro.excavatorservice.jzq.industry;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.databinding.IndustryDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.LikeComment;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.industry.bean.IndustryDetailModel;
import com.solritro.excavatorservice.jzq.my.PhotoViewActivity;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ShareTools;

import java.util.ArrayList;
import java.util.HashMap;

import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * 行业资讯详情
 */

public class IndustryDetailFragment extends BaseBindingFragment<IndustryDetailBinding> {

    private String hyzxId;
    /**
     * Set only by a successful getNews; the like click handler and the like callbacks read and
     * update its like state and count.
     */
    private IndustryDetailModel industryDetailModel;
    /**
     * True from the moment a like request is sent until its success or error callback runs, so
     * taps made in between are dropped.
     */
    private boolean likeRequesting;

    private String webContent;
    private String shareTitle;
    private String shareContent;
    private String shareImgurl;


    /**
     * init reads the arguments back under these same keys, so the keys in both places must match.
     */
    public static IndustryDetailFragment newInstance(String id, String shareTitle, String shareContent, String shareImgurl) {
        Bundle args = new Bundle();
        IndustryDetailFragment fragment = new IndustryDetailFragment();
        args.putString("id", id);                    //行业资讯id
        args.putString("shareTitle", shareTitle);    //分享标题
        args.putString("shareContent", shareContent);    //分享内容
        args.putString("shareImgurl", shareImgurl);    //图片地址
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.industry_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so the fragment has to be created
        // through newInstance.
        hyzxId = requireArguments().getString("id");
        shareTitle = requireArguments().getString("shareTitle");
        shareContent = requireArguments().getString("shareContent");
        shareImgurl = requireArguments().getString("shareImgurl");

        getNews();
        // Registered under the name "android" so that the injected script's
        // window.android.openImage calls reach AndroidWebView.openImage.
        binding.webView.addJavascriptInterface(new AndroidWebView(), "android");
        binding.webView.setWebViewClient(new Browser_Home());

        binding.toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                // The shared link is ApiConfig.BASE_URL plus the news details path, with this
                // item's id as the id query parameter; the share outcome goes to
                // platformActionListener.
                ShareTools.shareContent(_mActivity, shareTitle, shareContent, shareImgurl, ApiConfig.BASE_URL+"wjt/member-server/nk/news/v1/details?id="+hyzxId, platformActionListener);

            }
        });

        binding.btmLayout.layoutLike.setOnClickListener(v -> {
            // Ignored until the detail has loaded, since the current like state is not known yet.
            // Also ignored while an earlier like request is still pending.
            if (industryDetailModel == null || likeRequesting) return;
            likeRequesting = true;
            // Sends the opposite of the current state: a likeState of 0 sends 1, and any other
            // value sends 0.
            like(industryDetailModel.getLikeState() == 0 ? 1 : 0);
        });
        binding.btmLayout.layoutComment.
                setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(CommentAllFragment.newInstance(1, hyzxId)))));
    }

    // 在 WebViewClient 的 onPageFinished 中调用，注入JS函数，为图片添加点击事件，供 JS 回调
    private void addImageClickListner() {
        // The script runs by loading a javascript: URL, and only the img elements present at that
        // moment get the onclick handler.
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


    private void getNews() {
        RxHttpUtils.createApi(LifeApi.class)
                .getIndustryDetail(hyzxId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<IndustryDetailModel>() {
                    @Override
                    protected void onSuccess(IndustryDetailModel data) {
                        // Skips every view update if the fragment was destroyed while the request
                        // was still in flight.
                        if (hasDestroy()) return;
                        industryDetailModel = data;
                        // A likeState of 0 shows ic_wdz and any other value shows ic_ydz, the same
                        // pair of icons that the like callbacks switch between.
                        if (industryDetailModel.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                        // Counts are shown in parentheses; for example, 12 comments display as
                        // "(12)".
                        binding.btmLayout.commentNum.setText("(" + industryDetailModel.getCommentCount() + ")");
                        binding.btmLayout.likeNum.setText("(" + industryDetailModel.getLikesCount() + ")");
                        webContent = industryDetailModel.getContent();

                        // Each occurrence of "<img" gets a width='100%' attribute inserted, so
                        // images are sized to the WebView width.
                        webContent = webContent.replaceAll("<img", "<img  width='100%' style=/\"word-wrap:break-word; font-family:Arial ");
                        // Using BASE_URL as the base URL lets relative image and link URLs in the
                        // HTML resolve against the server.
                        binding.webView.loadDataWithBaseURL(ApiConfig.BASE_URL, webContent, "text/html", "utf-8", null);
                    }

                    @Override
                    protected void onError(String message) {
                    }
                });
    }

    /**
     * js通信接口
     */
    class AndroidWebView {

        @JavascriptInterface
        public void openImage(String img) {

            ArrayList<String> list = new ArrayList<>();
            list.add(img);

            //跳转
            PhotoViewActivity.newInstance(getActivity(), list, 0);

        }
    }

    @Override
    public void onDestroyView() {
        // Loading empty content and clearing history stops the current page. The WebView is then
        // removed from its parent, because destroy is meant for a WebView detached from the view
        // hierarchy, and all of this happens before super.onDestroyView.
        if (binding.webView != null) {
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();

            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.destroy();
        }
        super.onDestroyView();
    }


    /**
     * state is the value sent to the server, with 1 adding a like and 0 removing one; the local
     * count and icon change only after the request succeeds.
     */
    private void like(final int state) {
        RxHttpUtils.createApi(MainApi.class)
                .likeHyzx(hyzxId, state)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Example: with likeState 0 and 5 likes, the click sends 1. On success the
                        // label shows "(6)", the icon becomes ic_ydz, the model holds 6 likes with
                        // state 1, and event 54 carries 6 to listeners such as IndustryFragment.
                        likeRequesting = false;
                        if (state == 0) {
                            binding.btmLayout.likeNum.setText("(" + (industryDetailModel.getLikesCount() - 1) + ")");
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                            industryDetailModel.setLikesCount(industryDetailModel.getLikesCount() - 1);
                        } else {
                            binding.btmLayout.likeNum.setText("(" + (industryDetailModel.getLikesCount() + 1) + ")");
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                            industryDetailModel.setLikesCount(industryDetailModel.getLikesCount() + 1);
                        }
                        industryDetailModel.setLikeState(state);
                        LikeComment likeComment = new LikeComment();
                        likeComment.setCount( industryDetailModel.getLikesCount());
                        EventBusUtil.sendEvent(new Event<>(54, likeComment));
                    }

                    @Override
                    protected void onError(String message) {
                        // Only the pending flag is cleared, so the view and the model keep their
                        // previous like state and the user can tap again.
                        likeRequesting = false;
                    }
                });
    }


    /**
     * All three callbacks have empty bodies, so share completion, failure and cancellation produce
     * no visible response.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };


    private class Browser_Home extends WebViewClient {

        //网页开始加载时显示进度框
        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            // mDialog comes from the base fragment; it is shown for each page load and cancelled
            // in onPageFinished.
            mDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mDialog.cancel();
            // Injection runs after every finished load, because a new document replaces the img
            // handlers set on the previous one.
            addImageClickListner();
        }
    }



}
