/*
 * Binds the fragment_repairjl layout, rooted at a LinearLayout. Its only required child is the
 * root_view view, which is exposed as a nested LayoutSmartrefreshlayoutBinding.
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

public final class FragmentRepairjlBinding implements ViewBinding {
  /**
   * The trailing underscore separates the layout's top view from the public rootView field, which
   * holds the nested binding of the child with id root_view. getRoot returns this field, not that
   * one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding rootView;

  private FragmentRepairjlBinding(@NonNull LinearLayout rootView_,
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
  public static FragmentRepairjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_repairjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairjlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_view;
      // Named rootView2 because the parameter rootView is the outer top view. This is the child
      // found by R.id.root_view beneath it.
      View rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }
      LayoutSmartrefreshlayoutBinding binding_rootView = LayoutSmartrefreshlayoutBinding.bind(rootView2);

      // The cast requires the outer view, not the nested one, to be a LinearLayout.
      return new FragmentRepairjlBinding((LinearLayout) rootView, binding_rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
