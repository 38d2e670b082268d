/*
 * Inflates item_img and binds its LinearLayout root to a RoundTextView (iv_add) and an ImageView
 * (iv_thum). Either inflate overload ends in bind, which checks iv_add before iv_thum. It throws a
 * NullPointerException naming the first missing id.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView ivAdd;

  @NonNull
  public final ImageView ivThum;

  private ItemImgBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView ivAdd,
      @NonNull ImageView ivThum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivThum = ivThum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only guides layout parameters. The
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add;
      // This id must hold a RoundTextView. Type inference casts the result, so any other class
      // throws ClassCastException.
      RoundTextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_thum;
      ImageView ivThum = ViewBindings.findChildViewById(rootView, id);
      if (ivThum == null) {
        break missingId;
      }

      return new ItemImgBinding((LinearLayout) rootView, ivAdd, ivThum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
