/*
 * Gives typed access to the fragment_job_list layout: an included layout bound as ls, and a
 * toolbar. inflate builds the tree and passes its root to bind, which finds both by ID and builds
 * the instance or throws on the first one missing.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentJobListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentJobListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding ls, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.ls = ls;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root. Attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ls;
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, and its inner views are reached through
      // the ls field.
      LayoutSmartrefreshlayoutBinding binding_ls = LayoutSmartrefreshlayoutBinding.bind(ls);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentJobListBinding((FrameLayout) rootView, binding_ls, toolbar);
    }
    // id holds whichever of the two IDs was being checked when the break ran. For example, with ls
    // present and toolbar absent, the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
