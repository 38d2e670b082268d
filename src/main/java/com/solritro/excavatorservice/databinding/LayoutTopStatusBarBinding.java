/*
 * Holds only the ConstraintLayout root of layout_top_status_bar and exposes no child views. bind
 * therefore has no id lookups and just checks for null and casts.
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

public final class LayoutTopStatusBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutTopStatusBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so the inflated root is what reaches
    // bind.
    View root = inflater.inflate(R.layout.layout_top_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopStatusBarBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit null check is the only validation, and it throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new LayoutTopStatusBarBinding((ConstraintLayout) rootView);
  }
}
