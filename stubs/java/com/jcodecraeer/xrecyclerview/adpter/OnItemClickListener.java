// Stand-in for the "adpter" package of the app's XRecyclerView module (com.jcodecraeer.xrecyclerview.adpter), which no registry here serves.
package com.jcodecraeer.xrecyclerview.adpter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Row clicks of a {@link CommonRecycleViewAdapter}: the RecyclerView, the row view, its item and
 * its position.
 */
public interface OnItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object o, int position);

    /**
     * Return true when the long click is handled.
     */
    boolean onItemLongClick(ViewGroup parent, View view, Object o, int position);
}
