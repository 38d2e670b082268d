/*
 * Builds one ViewPager page per picture address. instantiateItem inflates the photo layout, routes
 * a tap on the picture to the current click listener and, when isShowLoading is set, adds a
 * ProgressBar to the page. It then starts a Glide load whose listener hides that spinner whether
 * the load succeeds or fails. Addresses that are neither full URLs nor absolute file paths are
 * prefixed with ApiConfig.BASE_URL. destroyItem takes the page back out of the container.
 */
package com.solritro.excavatorservice.widget.ninegrid.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;

import java.util.List;

/**
 * Pages of full-size pictures. With isShowLoading a spinner stays over a page until its picture
 * has loaded. A tap on a picture goes to the listener set with setOnGoodsDelClickListener.
 */
public class ImagePreviewAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> urls;
    private final boolean isShowLoading;
    private View.OnClickListener onClickListener;

    public ImagePreviewAdapter(Context context, List<String> urls) {
        this(context, urls, false);
    }

    public ImagePreviewAdapter(Context context, List<String> urls, boolean isShowLoading) {
        this.context = context;
        this.urls = urls;
        this.isShowLoading = isShowLoading;
    }

    public void setOnGoodsDelClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager rather than a NullPointerException.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page view is also the key object that instantiateItem returns, so a page matches
        // only itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_photoview, container, false);
        ImageView image = page.findViewById(R.id.pv);
        // The field is read at tap time, so a listener set after pages were built still receives
        // taps; with none set, a tap does nothing.
        image.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        ProgressBar loading = null;
        if (isShowLoading) {
            loading = new ProgressBar(context);
            ((ViewGroup) page.findViewById(R.id.relativeLayout)).addView(loading);
        }
        // The anonymous Glide listener needs an effectively final reference; this copy is null
        // when no spinner was added, and hide ignores null.
        final ProgressBar spinner = loading;
        // A server path (img/…) is read from the server; a full address or a file on the device as it is.
        String url = urls.get(position);
        Glide.with(context).load(url == null || url.contains("://") || url.startsWith("/") ? url : ApiConfig.BASE_URL + url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // Returning false leaves Glide to update the image target itself; the listener
                // only takes the spinner away.
                hide(spinner);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                hide(spinner);
                return false;
            }
        }).into(image);
        container.addView(page);
        return page;
    }

    private static void hide(View spinner) {
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page that instantiateItem added to the container.
        container.removeView((View) object);
    }
}
