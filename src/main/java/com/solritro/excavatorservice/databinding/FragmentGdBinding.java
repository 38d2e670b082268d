/*
 * Wraps the fragment_gd layout, whose binding exposes only its LinearLayout root. The inflate
 * overloads inflate that layout and pass it to bind, which has no child views to look up.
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

public final class FragmentGdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call carries out attachToParent, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdBinding bind(@NonNull View rootView) {
    // This is the only check here: a null root throws a NullPointerException, and a root that is
    // not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGdBinding((LinearLayout) rootView);
  }
}
