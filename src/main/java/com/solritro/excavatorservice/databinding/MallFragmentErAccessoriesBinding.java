/*
 * Binds the mall_fragment_er_accessories layout, whose root is a LinearLayout, to four typed
 * members: nested bindings for the ls and lsa children, a release image and an ActionBarEx
 * toolbar. The inflate overloads inflate the layout and pass the result to bind. bind resolves the
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.ActionBarEx;

public final class MallFragmentErAccessoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view under id ls; its inner views are reached through it.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  @NonNull
  public final LayoutSelectedAddressBinding lsa;

  @NonNull
  public final ImageView release;

  @NonNull
  public final ActionBarEx toolbar;

  private MallFragmentErAccessoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding ls, @NonNull LayoutSelectedAddressBinding lsa,
      @NonNull ImageView release, @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.ls = ls;
    this.lsa = lsa;
    this.release = release;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentErAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentErAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not parent; attaching happens
    // just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_fragment_er_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentErAccessoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      id = R.id.ls;
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      // Created only after the null check has passed, so a nested binding is never built from a
      // missing view.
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
      ActionBarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException.
      return new MallFragmentErAccessoriesBinding((LinearLayout) rootView, binding_ls, binding_lsa,
          release, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
