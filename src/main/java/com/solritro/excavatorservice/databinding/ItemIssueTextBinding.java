/*
 * Binds the item_issue_text layout, a RelativeLayout root with three TextViews, and exposes the
 * root a second time as itemLayout. inflate builds the tree and passes its root to bind. bind
 * looks up item_delete, item_edit and item_putOrOff in that order and throws a
 * NullPointerException naming the first absent one, so a returned binding holds no null field.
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

public final class ItemIssueTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemEdit;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemPutOrOff;

  private ItemIssueTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDelete,
      @NonNull TextView itemEdit, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemPutOrOff) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.itemLayout = itemLayout;
    this.itemPutOrOff = itemPutOrOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs; the parent
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_issue_text, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueTextBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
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

      // Taken by cast rather than lookup, because findChildViewById does not check the given view
      // itself. A non-RelativeLayout root throws ClassCastException here, before item_putOrOff is
      // looked up.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_putOrOff;
      TextView itemPutOrOff = ViewBindings.findChildViewById(rootView, id);
      if (itemPutOrOff == null) {
        break missingId;
      }

      return new ItemIssueTextBinding((RelativeLayout) rootView, itemDelete, itemEdit, itemLayout,
          itemPutOrOff);
    }
    // Reached only after a break. id then holds, for example, R.id.item_edit when item_delete was
    // found but item_edit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
