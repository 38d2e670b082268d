/*
 * Works like the advertisement banner, but each data item is a plain relative image path. Each
 * holder's image view is inflated from banner_image and rounded once with the radius (5 by
 * default). Each bind then loads the base URL plus the path with Glide.
 */
package com.solritro.excavatorservice.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.main.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<String, ImageHolder> {

    private final int radius;

    public ImageBannerAdapter(List<String> datas) {
        this(datas, 5);
    }

    public ImageBannerAdapter(List<String> datas, int radius) {
        super(datas);
        this.radius = radius;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        BannerUtils.setBannerRound(imageView, radius);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // The base URL and path are joined with no separator added, so any slash between them must
        // come from one of the two strings.
        Glide.with(holder.itemView)
                .load(ApiConfig.BASE_URL + data)
                .into(holder.imageView);
    }
}
