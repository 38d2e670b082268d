/*
 * Binds the job_fragment_list layout, which exposes no child views, so the binding only wraps its
 * ConstraintLayout root. inflate creates the tree, optionally attaches it, and passes it to bind,
 * which only checks and casts the root.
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

public final class JobFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private JobFragmentListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_fragment_list, parent, false);
    // true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFragmentListBinding bind(@NonNull View rootView) {
    // A null argument is checked here despite the annotation and rejected with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so this cast is the only check on the layout; a root of another
    // type throws ClassCastException.
    return new JobFragmentListBinding((ConstraintLayout) rootView);
  }
}
