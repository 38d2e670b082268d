/*
 * Binds brand_fragment_list: a LinearLayout root with an ActionBarEx toolbar and an included
 * layout wrapped as a LayoutSmartrefreshlayoutBinding. inflate produces the tree and bind fills
 * the fields, turning the include into a nested binding before it looks up the toolbar.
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

import per.goweii.actionbarex.ActionBarEx;

/**
 * Binding for brand_fragment_list; contentLayout wraps the included refresh list.
 */
public final class BrandFragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id content_layout, so this field holds the nested binding object
   * rather than that view.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding contentLayout;

  @NonNull
  public final ActionBarEx toolbar;

  private BrandFragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding contentLayout, @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFragmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      // Looked up as a plain View. Only its presence is checked here before it is handed to the
      // nested bind.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutSmartrefreshlayoutBinding binding_contentLayout = LayoutSmartrefreshlayoutBinding.bind(contentLayout);

      id = R.id.toolbar;
      // ActionBarEx comes from the per.goweii library. A view of another class under this id
      // throws ClassCastException.
      ActionBarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BrandFragmentListBinding((LinearLayout) rootView, binding_contentLayout, toolbar);
    }
    // Reached from either break. id then names content_layout or toolbar, whichever was found
    // absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
