/*
 * Binds the fragment_parameter_detail layout to its LinearLayout root, an ActionBarCommon toolbar
 * and a nested LayoutSmartrefreshlayoutBinding for the included view with id root_layout. bind
 * looks up root_layout first and hands that view to the nested binding's own bind before it looks
 * for the toolbar, so a failure inside the included layout surfaces before the toolbar is checked.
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

public final class FragmentParameterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding rootLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentParameterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding rootLayout, @NonNull ActionBarCommon toolbar) {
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
  public static FragmentParameterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true the view is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_parameter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterDetailBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      // The included view is bound as a whole through its own binding class; only its root is
      // checked for null here.
      LayoutSmartrefreshlayoutBinding binding_rootLayout = LayoutSmartrefreshlayoutBinding.bind(rootLayout);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast, so a root of any type other than LinearLayout fails here.
      return new FragmentParameterDetailBinding((LinearLayout) rootView, binding_rootLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
