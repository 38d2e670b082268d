/*
 * Wraps the LinearLayout root of the layout_line_s resource, which exposes no child views, so a
 * caller can inflate it or bind an existing view and read the root back through getRoot. Both
 * inflate overloads end in bind, which only rejects null and casts the root.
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

public final class LayoutLineSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLineSBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, which
    // bind needs. Parent is still passed so the root gets the parent's layout parameters.
    View root = inflater.inflate(R.layout.layout_line_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineSBinding bind(@NonNull View rootView) {
    // The annotation does not stop a caller from passing null, so this check names the argument in
    // the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLineSBinding((LinearLayout) rootView);
  }
}
