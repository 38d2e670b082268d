/*
 * Wraps Glide image loading in static helpers, each starting a new request for the given Context,
 * for URLs, resource ids and asset paths. Blank URLs are detected with StringUtils.isTrimEmpty and
 * are either ignored or replaced by loadResImage showing a local image. When isCustomPlaceHolder
 * is set, loadUrlImage also shows a WaitDialog and dismisses it when the request ends.
 */
package com.solritro.excavatorservice.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;

public class GlideLoader {

    /**
     * 加载图片到RelativeLayout中
     */
    public static void loadSrcImage2RelativeLayout(Context context, String imageUrl, final RelativeLayout relativeLayout) {
        // A null, empty or whitespace-only URL returns at once, so the layout keeps whatever
        // background it had.
        if (StringUtils.isTrimEmpty(imageUrl)) return;
        //将glide加载为bitmap
        Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                //bitmap转drawable
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                //drawable设置Layout背景
                relativeLayout.setBackground(bitmapDrawable);
            }
        });

    }

    /**
     * With isCustomPlaceHolder false this only delegates to the three-argument loadUrlImage. With
     * it true, a blank URL shows the placeholder resource, and any other URL loads through a
     * CustomTarget while a WaitDialog is shown.
     */
    public static void loadUrlImage(Context context, String url, final ImageView imageView, boolean isCustomPlaceHolder) {
        if (!isCustomPlaceHolder) {
            loadUrlImage(context, url, imageView);
            return;
        } else {
            if (StringUtils.isTrimEmpty(url)) {
                loadResImage(context, R.mipmap.ic_life_avatar_place_holder, imageView);
                return;
            }
        }
        // The cast requires the Context to be an AppCompatActivity; any other Context type throws
        // ClassCastException here.
        if (isCustomPlaceHolder)
            WaitDialog.show((AppCompatActivity) context, "加载中...");
        // PREFER_RGB_565 decodes at two bytes per pixel instead of four, halving bitmap memory at
        // the cost of alpha. SIZE_ORIGINAL keeps the source dimensions unscaled.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//原始尺寸
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.mipmap.ic_life_avatar_place_holder)
                .error(R.mipmap.ic_life_avatar_place_holder);

        // setDefaultRequestOptions sets the options on the RequestManager returned for this
        // Context, not only on this one load.
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(url)
                .into(new CustomTarget<Drawable>() {
                          // All three callbacks dismiss the dialog, so it closes whether the image
                          // arrives, fails or the request is cleared.
                          @Override
                          public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                              WaitDialog.dismiss();
                              imageView.setImageDrawable(resource);
                          }

                          @Override
                          public void onLoadFailed(@Nullable Drawable errorDrawable) {
                              WaitDialog.dismiss();
                          }

                          @Override
                          public void onLoadCleared(@Nullable Drawable placeholder) {
                              WaitDialog.dismiss();
                          }
                      }
                );
    }

    public static void loadUrlImage(Context context, String url, final ImageView imageView) {
        if (StringUtils.isTrimEmpty(url)) {
            loadResImage(context, R.mipmap.ic_life_avatar_place_holder, imageView);
            return;
        }


        // skipMemoryCache(true) makes every call bypass the memory cache, so repeat loads of the
        // same URL come from the disk cache that DiskCacheStrategy.ALL fills.
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        builder.load(url)
                .placeholder(R.mipmap.ic_life_avatar_place_holder)
                .error(R.mipmap.ic_life_avatar_place_holder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(imageView);
    }

    /**
     * The caller's resource serves as blank-URL fallback, placeholder and error image. A res of 0
     * with a blank URL leaves the view unchanged through loadResImage.
     */
    public static void loadUrlImage(Context context, String url, int res, final ImageView imageView) {
        if (StringUtils.isTrimEmpty(url)) {
            loadResImage(context, res, imageView);
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        builder.load(url)
                .placeholder(res)
                .error(res)
                .into(imageView);
    }

    public static void loadResImage(Context context, int res,final ImageView imageView) {
        // Zero is never a valid resource id, so the view keeps its current image.
        if (res == 0) return;
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        builder.load(res).into(imageView);
    }

    public static void loadStaggeredUrlImage(Context context, String url, final ImageView imageView) {
        if (StringUtils.isTrimEmpty(url)) return;

        // Half the screen width is passed as the override width with the original height, so on a
        // 1080-pixel-wide screen the image is fitted into 540 pixels across.
        int height = context.getResources().getDisplayMetrics().widthPixels / 2;

        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        builder.override(height, Target.SIZE_ORIGINAL).fitCenter().into(imageView);
    }

    /**
     * optionalTransform applies CenterInside to each frame of an animated WebP; results that are
     * not a WebpDrawable load without that transform instead of failing.
     */
    public static void loadWebp(Context context, int res, ImageView imageView) {
        RequestBuilder requestBuilder = Glide.with(context)
                .load(res)
                .optionalTransform(WebpDrawable.class,
                        new WebpDrawableTransformation(new CenterInside()));
        requestBuilder.into(imageView);
    }

    public static void loadAssetWebp(Context context, String path, ImageView imageView) {
        RequestBuilder requestBuilder = Glide.with(context)
                .load("file:///android_asset/" + path)
                .optionalTransform(WebpDrawable.class,
                        new WebpDrawableTransformation(new CenterInside()));

        requestBuilder.into(imageView);
    }

    /**
     * Unlike loadUrlImage, the URL goes to Glide with no blank check, and the same avatar image
     * covers both loading and error.
     */
    public static void loadAvatar(Context context, String avatarUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_life_avatar_place_holder)
                .error(R.mipmap.ic_life_avatar_place_holder);

        Glide.with(context)
                .load(avatarUrl)
                .apply(options)
                .into(imageView);
    }
}
