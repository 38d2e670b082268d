/*
 * Gives typed access to the fragment_lession layout, whose only required part is an included
 * layout bound as contentLayout. inflate builds the tree and passes its root to bind, which finds
 * that include by ID or throws.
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

public final class FragmentLessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRecyclerviewBinding contentLayout;

  private FragmentLessionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewBinding contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The found root is passed to LayoutRecyclerviewBinding.bind, so this class exposes the
      // include's views only through contentLayout.
      LayoutRecyclerviewBinding binding_contentLayout = LayoutRecyclerviewBinding.bind(contentLayout);

      return new FragmentLessionBinding((LinearLayout) rootView, binding_contentLayout);
    }
    // With just one lookup, id here is always R.id.content_layout, and the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
