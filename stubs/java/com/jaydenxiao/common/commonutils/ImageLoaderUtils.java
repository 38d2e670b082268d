// Stand-in for the jaydenxiao "common" module (com.jaydenxiao.common.commonutils.ImageLoaderUtils).
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Loads images from URLs with Glide. Radii are in dp. */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Cropped to the view, corners rounded by 5 dp. */
    public static void displayRound(Context context, ImageView imageView, String url) {
        displayRound(context, imageView, 5, url);
    }

    /** Cropped to the view, corners rounded by radius dp. */
    public static void displayRound(Context context, ImageView imageView, int radius, String url) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(px(context, radius))).into(imageView);
    }

    /** The whole image, corners rounded by radius dp. */
    public static void displayBigPhoto(Context context, ImageView imageView, int radius, String url) {
        Glide.with(context).load(url).transform(new RoundedCorners(px(context, radius))).into(imageView);
    }

    /** A small picture such as an avatar; no fade, so circular image views draw it. */
    public static void displaySmallPhoto(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    private static int px(Context context, int dp) {
        return Math.max(1, (int) (dp * context.getResources().getDisplayMetrics().density));
    }
}
