/*
 * Wraps the introductory_a layout, whose LinearLayout root is the only view it exposes. inflate
 * creates the root unattached and optionally adds it to a parent, and bind only checks the root
 * for null and casts it.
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

public final class IntroductoryABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IntroductoryABinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductoryABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductoryABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload path, the parent only provides LayoutParams, and a true
    // attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.introductory_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductoryABinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what rejects a null root. Casting null
    // would otherwise succeed and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new IntroductoryABinding((LinearLayout) rootView);
  }
}
