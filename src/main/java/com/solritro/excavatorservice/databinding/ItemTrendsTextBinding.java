/*
 * Binds the item_trends_text layout. inflate builds the view tree, optionally adds it to a parent,
 * and calls bind. bind looks up three required text views by ID and takes the root itself as
 * itemLayout. The first absent view ends binding with a NullPointerException naming its resource,
 * so a returned binding never holds a null field.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class ItemTrendsTextBinding implements ViewBinding {
  /**
   * Same object as itemLayout, since bind casts the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemTop;

  private ItemTrendsTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDelete,
      @NonNull TextView itemEdit, @NonNull RelativeLayout itemLayout, @NonNull TextView itemTop) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.itemLayout = itemLayout;
    this.itemTop = itemTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; the view is attached, if at all, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_trends_text, parent, false);
    // addView is called on parent without a check, so true here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out of this block to the throw below. If item_edit is missing, id was
    // set to R.id.item_edit just before the lookup, so that is the name reported.
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout; it cannot
      // reach the missing-view throw.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_top;
      TextView itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      return new ItemTrendsTextBinding((RelativeLayout) rootView, itemDelete, itemEdit, itemLayout,
          itemTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
