/*
 * Gives typed access to the views of the fragment_geomantic layout. inflate builds the view tree
 * from the layout resource and passes its root to bind, which finds each required child by ID and
 * creates the instance through the private constructor. Two of the fields are bindings of included
 * layouts rather than plain views. If any child is missing, bind throws instead of returning a
 * partly filled object.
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

public final class FragmentGeomanticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding contentLayout;

  @NonNull
  public final LayoutSelectedAddressBinding pLayout;

  @NonNull
  public final LinearLayout provinceLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentGeomanticBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding contentLayout,
      @NonNull LayoutSelectedAddressBinding pLayout, @NonNull LinearLayout provinceLayout,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pLayout = pLayout;
    this.provinceLayout = provinceLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeomanticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeomanticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, so the returned view is this layout's own
    // root. Attaching is done separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_geomantic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeomanticBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID that failed. On
    // success, the return inside the block is the only way out.
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to its own binding's bind, so its
      // inner views are reached through contentLayout.
      LayoutSmartrefreshlayoutBinding binding_contentLayout = LayoutSmartrefreshlayoutBinding.bind(contentLayout);

      id = R.id.p_layout;
      View pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }
      LayoutSelectedAddressBinding binding_pLayout = LayoutSelectedAddressBinding.bind(pLayout);

      id = R.id.province_layout;
      LinearLayout provinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentGeomanticBinding((LinearLayout) rootView, binding_contentLayout,
          binding_pLayout, provinceLayout, toolbar);
    }
    // Example: if p_layout and toolbar are both absent, the block exits at the p_layout check, so
    // the message names p_layout and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
