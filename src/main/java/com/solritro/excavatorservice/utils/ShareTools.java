/*
 * Shares to WeChat contacts or WeChat Moments through ShareSDK, covering an app promotion card,
 * caller-given web content and a bitmap. Each dialog method shows a two-item ShareDialog, where
 * index 0 sends to Wechat and any other index to WechatMoments. Web shares use SHARE_WEBPAGE with
 * an image URL built on ApiConfig.BASE_URL, while image shares use SHARE_IMAGE. shareImg keeps the
 * given layout in the static llview field until platformActionListener1 reports completion, error
 * or cancel, and then releaseView frees its drawing cache. Because that field is static, a second
 * shareImg before the first one ends replaces the stored view.
 */
package com.solritro.excavatorservice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.kongzue.dialog.v3.ShareDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.constants.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareTools {
    /**
     * Set by shareImg and cleared when sharing ends.
     */
    private static LinearLayout llview;
    /**
     * Used only by shareImg; all three outcomes release the view, so the cache is freed whatever
     * the result, and no caller is notified.
     */
    private static PlatformActionListener platformActionListener1 = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            releaseView();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            releaseView();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            releaseView();
        }
    };

    /**
     * The null check lets repeated callbacks run safely; clearing the field also drops the static
     * reference to the layout.
     */
    private static void releaseView() {
        if (llview != null) {
            llview.destroyDrawingCache();
            llview = null;
        }
    }
    /**
     * Builds a fixed promotion card whose link ends in the current user's id, e.g. id 42 gives
     * SHARE_YH_ADDR + "42"; getUserInfo() is dereferenced, so it must not return null here.
     */
    public static void share2Circle(Context context, PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("蛙机通");
        sp.setText("挖掘机行业专属APP");
        sp.setUrl(Constants.SHARE_YH_ADDR+ExcavatorApplication.getUserInfo().getId());
        sp.setImageUrl(ApiConfig.BASE_URL+"app/ylogo.png");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // Matches share2Friend except for this platform, which posts to Moments rather than to a
        // contact.
        Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
        weixin.setPlatformActionListener(platformActionListener);
        weixin.share(sp);
    }
    /**
     * The result reaches the caller's listener, which ShareSDK calls on completion, error or
     * cancel.
     */
    public static void share2Friend(Context context, PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("蛙机通");
        sp.setText("挖掘机行业专属APP");
        sp.setUrl(Constants.SHARE_YH_ADDR+ExcavatorApplication.getUserInfo().getId());
        sp.setImageUrl(ApiConfig.BASE_URL+"app/ylogo.png");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.setPlatformActionListener(platformActionListener);
        weixin.share(sp);
    }

    /**
     * Lets the user pick a Wechat contact or WechatMoments and shares the app card there. The
     * context must be an AppCompatActivity because of the cast.
     */
    public static void shareAPP(Context context, PlatformActionListener platformActionListener) {
        List<ShareDialog.Item> items = new ArrayList<>();
        items.add(new ShareDialog.Item(context, R.mipmap.icon_weixin_frend, "微信好友"));
        items.add(new ShareDialog.Item(context, R.mipmap.icon_weixin_quan, "朋友圈"));
        ShareDialog.show((AppCompatActivity) context, items, (dialog, index, item) -> {
            // The dialog holds only two items, so the else branch means Moments.
            if (index == 0) {
                share2Friend(context, platformActionListener);
            } else {
                share2Circle(context, platformActionListener);
            }
            return false;
        });
    }

    /**
     * thumb must be a path relative to BASE_URL, e.g. "img/a.png" gives BASE_URL + "img/a.png",
     * while link is used as given; the context must be an AppCompatActivity because of the cast.
     */
    public static void shareContent(Context context,String title, String text, String thumb,String link, PlatformActionListener platformActionListener){
        List<ShareDialog.Item> items = new ArrayList<>();
        items.add(new ShareDialog.Item(context, R.mipmap.icon_weixin_frend, "微信好友"));
        items.add(new ShareDialog.Item(context, R.mipmap.icon_weixin_quan, "朋友圈"));
        ShareDialog.show((AppCompatActivity) context, items, (dialog, index, item) -> {
            if (index == 0) {//微信
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setText(text);
                sp.setUrl(link);
                // Both branches build the same parameters and differ only in the platform they
                // pick.
                sp.setImageUrl(ApiConfig.BASE_URL+thumb);//网络图片http
                sp.setShareType(Platform.SHARE_WEBPAGE);
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                weixin.setPlatformActionListener(platformActionListener);
                weixin.share(sp);
            }else {//朋友圈
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setText(text);
                sp.setUrl(link);
                sp.setImageUrl(ApiConfig.BASE_URL+thumb);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
                weixin.setPlatformActionListener(platformActionListener);
                weixin.share(sp);
            }
            return false;
        });
    }

    /**
     * Sends the bitmap itself as image data rather than a URL; the result goes to the internal
     * listener, not to the caller.
     */
    public static void shareImg(Context context, Bitmap bitmap, LinearLayout llviews) {
        // Stored before the dialog opens so that the listener can release it when the share ends.
        llview = llviews;
        List<ShareDialog.Item> items = new ArrayList<>();
        items.add(new ShareDialog.Item(context, R.mipmap.icon_weixin_frend, "微信好友"));
        items.add(new ShareDialog.Item(context, R.mipmap.icon_weixin_quan, "朋友圈"));
        ShareDialog.show((AppCompatActivity) context, items, (dialog, index, item) -> {
            if (index == 0) {//微信
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setImageData(bitmap);
                sp.setShareType(Platform.SHARE_IMAGE);
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                // The internal listener is needed here because it is what clears llview
                // afterwards.
                weixin.setPlatformActionListener(platformActionListener1);
                weixin.share(sp);
            }else {//朋友圈
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setImageData(bitmap);
                sp.setShareType(Platform.SHARE_IMAGE);
                Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
                weixin.setPlatformActionListener(platformActionListener1);
                weixin.share(sp);
            }
            return false;
        });
    }
}
