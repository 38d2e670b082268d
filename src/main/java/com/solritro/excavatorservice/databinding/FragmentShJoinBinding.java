/*
 * Binds the fragment_sh_join layout to a holder with a nested binding for the rvlayout include and
 * a toolbar. inflate passes the inflated root to bind. bind checks rvlayout first and toolbar
 * second, and builds the binding only when both exist.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentShJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRecyclerviewBinding rvlayout;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentShJoinBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewBinding rvlayout, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.rvlayout = rvlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the LinearLayout that bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentShJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-compatible layout params.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sh_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShJoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvlayout;
      View rvlayout = ViewBindings.findChildViewById(rootView, id);
      if (rvlayout == null) {
        break missingId;
      }
      // rvlayout is exposed as a LayoutRecyclerviewBinding, so its inner views are resolved here.
      // That happens before toolbar is looked up.
      LayoutRecyclerviewBinding binding_rvlayout = LayoutRecyclerviewBinding.bind(rvlayout);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentShJoinBinding((LinearLayout) rootView, binding_rvlayout, toolbar);
    }
    // Reached when either lookup misses. With rvlayout present and toolbar absent, id is the
    // toolbar id and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
