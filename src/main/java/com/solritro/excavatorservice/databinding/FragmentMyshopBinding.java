/*
 * Binds a layout with a LinearLayout root containing an include, bound as
 * LayoutSmartrefreshlayoutBinding, and an ActionBarEx toolbar; bind resolves both and throws
 * NullPointerException with the id's name if either is absent.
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

public final class FragmentMyshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included layout with id root_layout, distinct from the private rootView that
   * getRoot returns.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding rootLayout;

  /**
   * Typed as ActionBarEx, unlike the ActionBarCommon toolbars in the other layouts, so the view
   * with this id must be that class or a subclass.
   */
  @NonNull
  public final ActionBarEx toolbar;

  private FragmentMyshopBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding rootLayout, @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_myshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyshopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      // The include is bound before toolbar is checked, so an error inside the included layout
      // surfaces first.
      LayoutSmartrefreshlayoutBinding binding_rootLayout = LayoutSmartrefreshlayoutBinding.bind(rootLayout);

      id = R.id.toolbar;
      ActionBarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMyshopBinding((LinearLayout) rootView, binding_rootLayout, toolbar);
    }
    // Only root_layout or toolbar can reach here, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
