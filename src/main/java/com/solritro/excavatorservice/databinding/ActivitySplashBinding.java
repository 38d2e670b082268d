/*
 * Wraps the activity_splash layout, whose root LinearLayout is also exposed as ivSplash. inflate
 * delegates to bind, which does no child lookups and only checks and casts the root.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivSplash;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivSplash) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view yet, so bind gets the LinearLayout itself.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one guards against null explicitly, throwing with the
    // message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is cast twice and stored in both fields, so a non-LinearLayout root throws
    // ClassCastException here.
    LinearLayout ivSplash = (LinearLayout) rootView;

    return new ActivitySplashBinding((LinearLayout) rootView, ivSplash);
  }
}
