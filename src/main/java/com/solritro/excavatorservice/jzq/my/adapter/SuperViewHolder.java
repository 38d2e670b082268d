/*
 * Caches a row's child views by id. getView looks an id up with findViewById once, stores the
 * result in a SparseArray, and on later binds returns the cached view cast to the caller's
 * expected type.
 */
package com.solritro.excavatorservice.jzq.my.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SuperViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public SuperViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (null == view) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
