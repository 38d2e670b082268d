/*
 * Wraps the brand_item_small_category layout, which has no child views bound by ID, so the binding
 * holds only its LinearLayout root. bind does no child lookups; it rejects a null view and casts
 * any other view to LinearLayout.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solritro.excavatorservice.R;

public final class BrandItemSmallCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BrandItemSmallCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemSmallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemSmallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_item_small_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemSmallCategoryBinding bind(@NonNull View rootView) {
    // Apart from a wrong root type, this is the only failure: a null view throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BrandItemSmallCategoryBinding((LinearLayout) rootView);
  }
}
