// Stand-in for lany BannerView (com.lany.banner.BannerAdapter).
package com.lany.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/** The banner's items and how each page shows one. */
public abstract class BannerAdapter<T> {
    final List<T> items;

    public BannerAdapter(List<T> items) {
        this.items = items;
    }

    public abstract void bindImage(ImageView view, T data);

    public abstract void bindTitle(TextView title, T data);

    public abstract void onItemClicked(int position, T data);
}
