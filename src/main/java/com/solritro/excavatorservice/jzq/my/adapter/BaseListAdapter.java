/*
 * Base for RecyclerView adapters that inflate one layout for every row and keep the rows in
 * mDataList. Subclasses supply the layout id and bind each position. The payload overload sends
 * empty payloads to a full bind and non-empty ones to the optional partial bind. The list helpers
 * change mDataList first, then send the matching change notification.
 */
package com.solritro.excavatorservice.jzq.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    private LayoutInflater mInflater;

    public BaseListAdapter(final Context context) {
        this.mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(view);
    }

    /**
     * 获取布局文件ID
     */
    public abstract int getLayoutId();

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Subclasses that ignore payloads leave the row as it was, because the default partial
            // bind does nothing.
            onBindItemHolder(holder, position, payloads);
        }
    }


    public abstract void onBindItemHolder(SuperViewHolder holder, final int position);

    public void onBindItemHolder(SuperViewHolder holder, final int position, List<Object> payloads) {
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Replaces the contents only when the new collection has items. Null or empty input keeps the
     * current rows on screen, so clear() is the way to empty the list.
     */
    public void setDataList(Collection<T> list) {
        if (list != null && list.size() > 0) {
            this.mDataList.clear();
            this.mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addAll(Collection<T> list) {
        final int oldSize = mDataList.size();
        // The inserted range starts at the old size. For example, 3 rows plus 2 new ones notifies
        // positions 3 and 4. A null collection throws from ArrayList.addAll.
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(oldSize, list.size());
        }
    }

    public void remove(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
        // The new size equals the removed position only when the last row was removed. Otherwise
        // the rows after it are rebound so their positions update. For example, removing position
        // 1 of 4 rebinds positions 1 and 2.
        if (position != getDataList().size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, mDataList.size() - position);
        }

    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    protected boolean isValidContext(Context c) {
        // The cast throws ClassCastException for any context that is not an Activity.
        Activity activity = (Activity) c;
        return !activity.isDestroyed() && !activity.isFinishing();
    }
}
