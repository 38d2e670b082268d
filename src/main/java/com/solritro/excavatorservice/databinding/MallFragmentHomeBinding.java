/*
 * Binds the mall_fragment_home layout, a LinearLayout root holding a nested binding for the child
 * under id ls and an ActionBarCommon toolbar. The inflate overloads inflate the layout and call
 * bind, which resolves ls and then the toolbar, and throws a NullPointerException naming the first
 * id it cannot find.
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

public final class MallFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view under id ls; its inner views are reached through it.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  @NonNull
  public final ActionBarCommon toolbar;

  private MallFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding ls, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.ls = ls;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root, not parent; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mall_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.ls;
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      LayoutSmartrefreshlayoutBinding binding_ls = LayoutSmartrefreshlayoutBinding.bind(ls);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException.
      return new MallFragmentHomeBinding((LinearLayout) rootView, binding_ls, toolbar);
    }
    // The name is in package:type/entry form, for example ending in id/toolbar when the toolbar is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
