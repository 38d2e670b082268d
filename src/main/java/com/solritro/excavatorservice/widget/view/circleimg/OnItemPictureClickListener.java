package com.solritro.excavatorservice.widget.view.circleimg;

import android.widget.ImageView;

import java.util.List;

/**
 * A tap on one picture of a list row's image grid.
 */
public interface OnItemPictureClickListener {
    void onItemPictureClick(int itemPosition, int imagePosition, String url, List<String> urlList, ImageView imageView);
}
