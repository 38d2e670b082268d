/*
 * Binds a layout whose LinearLayout root contains one included layout, exposed as a nested
 * LayoutSmartrefreshlayoutBinding rather than a plain view. bind finds the include by the id
 * root_view and binds it, so a failure can come either from this lookup or from the nested bind.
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

public final class FragmentMessageSystemBinding implements ViewBinding {
  /**
   * Holds the outer root; the field rootView below is the include, so getRoot must return this
   * field, not that one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding rootView;

  private FragmentMessageSystemBinding(@NonNull LinearLayout rootView_,
      @NonNull LayoutSmartrefreshlayoutBinding rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSystemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.root_view;
      View childRootView;
      // Inside bind, the parameter rootView is the outer root and childRootView is the include
      // found under it.
      childRootView = ViewBindings.findChildViewById(rootView, id);
      if (childRootView == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and may throw its own missing-view
      // exception.
      LayoutSmartrefreshlayoutBinding binding_rootView = LayoutSmartrefreshlayoutBinding.bind(childRootView);

      return new FragmentMessageSystemBinding((LinearLayout) rootView, binding_rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
