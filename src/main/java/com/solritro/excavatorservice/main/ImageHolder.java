/*
 * Holds a RecyclerView row whose root view must itself be an ImageView, cast once in the
 * constructor.
 */
package com.solritro.excavatorservice.main;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
