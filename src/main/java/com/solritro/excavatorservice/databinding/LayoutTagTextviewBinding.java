/*
 * Binds the layout_tag_textview tree, a LinearLayout root with one RoundTextView tv_tag, and
 * throws NullPointerException naming the id when that child is absent.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutTagTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvTag;

  private LayoutTagTextviewBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation cannot build layout params from the root's layout_* attributes, so
    // the caller sets them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tag_textview, parent, false);
    // addView runs only after inflation, which requires a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagTextviewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      // tv_tag is the only id looked up, so a failure message always names that id.
      id = R.id.tv_tag;
      RoundTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type, and a different root type throws
      // ClassCastException here.
      return new LayoutTagTextviewBinding((LinearLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
