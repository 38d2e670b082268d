/*
 * Binds fragment_wj_circle, whose LinearLayout root holds an ActionBarCommon toolbar and a child
 * view that is wrapped by LayoutSmartrefreshlayoutBinding. bind finds that child by its id and
 * passes it to LayoutSmartrefreshlayoutBinding.bind before looking up the toolbar. The nested
 * binding is therefore built even when the toolbar turns out to be missing.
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

public final class FragmentWjCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentWjCircleBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWjCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWjCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wj_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWjCircleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves its id for the error.
    int id;
    missingId: {
      id = R.id.ls;
      // Kept as a plain View since only the nested bind needs it; no cast to a specific class
      // happens here.
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      // Runs before the toolbar check, so a failure inside this nested bind surfaces ahead of a
      // missing toolbar.
      LayoutSmartrefreshlayoutBinding binding_ls = LayoutSmartrefreshlayoutBinding.bind(ls);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The field keeps the nested binding object, not the raw child view.
      return new FragmentWjCircleBinding((LinearLayout) rootView, binding_ls, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
