/*
 * Binds the fragment_components_data_list layout, whose root is a FrameLayout, to four typed
 * fields. inflate builds the view tree and passes its root to bind, which finds ls, lsa, release
 * and toolbar in that order. It wraps the two included views, ls and lsa, in their own binding
 * classes before constructing the object. If any child is absent, bind throws and no binding is
 * created.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentComponentsDataListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ls and lsa are nested bindings built from included views, not the views themselves; use them
   * to reach each included layout's children.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  @NonNull
  public final LayoutSelectedAddressBinding lsa;

  @NonNull
  public final ImageView release;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentComponentsDataListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding ls, @NonNull LayoutSelectedAddressBinding lsa,
      @NonNull ImageView release, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.ls = ls;
    this.lsa = lsa;
    this.release = release;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentsDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentsDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_components_data_list, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentsDataListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent child; if ls is absent, the message names ls and lsa is
    // never looked up.
    missingId: {
      id = R.id.ls;
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      LayoutSmartrefreshlayoutBinding binding_ls = LayoutSmartrefreshlayoutBinding.bind(ls);

      id = R.id.lsa;
      View lsa = ViewBindings.findChildViewById(rootView, id);
      if (lsa == null) {
        break missingId;
      }
      LayoutSelectedAddressBinding binding_lsa = LayoutSelectedAddressBinding.bind(lsa);

      id = R.id.release;
      ImageView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to FrameLayout comes last and throws ClassCastException if the layout
      // root is of another type.
      return new FragmentComponentsDataListBinding((FrameLayout) rootView, binding_ls, binding_lsa,
          release, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
