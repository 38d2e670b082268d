// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): multi-type item entity.
package com.chad.library.adapter.base.entity;

/** An item of a multi-type adapter; its type picks the layout registered for it. */
public interface MultiItemEntity {

    /** The view type of this item. */
    int getItemType();
}
