/*
 * Binds the item_collection_more_irc layout: its RelativeLayout root, exposed both by getRoot and
 * as itemLayout, and one TextView with the tabTitle ID. The inflate overloads inflate the layout
 * and pass the root to bind. bind throws an exception with the resource name if tabTitle is not
 * found.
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

public final class ItemCollectionMoreIrcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; exposed under a second name.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tabTitle;

  private ItemCollectionMoreIrcBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionMoreIrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionMoreIrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the result is the layout root. Attaching is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_more_irc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionMoreIrcBinding bind(@NonNull View rootView) {
    // The root becomes itemLayout without any lookup. A root of another type throws
    // ClassCastException here, before tabTitle is searched for.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    int id = R.id.tabTitle;
    TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
    // With a single child to find, the error is thrown inline instead of through a labelled block.
    if (tabTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCollectionMoreIrcBinding((RelativeLayout) rootView, itemLayout, tabTitle);
  }
}
