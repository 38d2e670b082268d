/*
 * Wraps the root of the header_hyzx_gd layout, a ConstraintLayout, and has no child view fields.
 * bind only checks for null and casts, so the binding gives nothing but the root through getRoot.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solritro.excavatorservice.R;

public final class HeaderHyzxGdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HeaderHyzxGdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHyzxGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHyzxGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_hyzx_gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHyzxGdBinding bind(@NonNull View rootView) {
    // There are no child ids to look up here, so the only check is for a null root, and the
    // message carries the parameter name instead of an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
    return new HeaderHyzxGdBinding((ConstraintLayout) rootView);
  }
}
