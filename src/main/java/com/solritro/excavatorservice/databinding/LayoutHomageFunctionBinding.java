/*
 * Inflates or wraps the layout_homage_function layout and keeps typed references to seven of its
 * views (three LinearLayouts, four ImageViews) as public final fields. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. Every instance therefore has
 * all seven references non-null and a LinearLayout root. A missing view stops construction with a
 * NullPointerException naming its resource, instead of returning a half-filled object.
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

public final class LayoutHomageFunctionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fuwuLayout;

  @NonNull
  public final ImageView shareApp;

  @NonNull
  public final ImageView shareAppFw;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final ImageView shareAppSj;

  @NonNull
  public final ImageView shcxSj;

  @NonNull
  public final LinearLayout sjLayout;

  private LayoutHomageFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fuwuLayout, @NonNull ImageView shareApp, @NonNull ImageView shareAppFw,
      @NonNull LinearLayout shareAppLayout, @NonNull ImageView shareAppSj,
      @NonNull ImageView shcxSj, @NonNull LinearLayout sjLayout) {
    this.rootView = rootView;
    this.fuwuLayout = fuwuLayout;
    this.shareApp = shareApp;
    this.shareAppFw = shareAppFw;
    this.shareAppLayout = shareAppLayout;
    this.shareAppSj = shareAppSj;
    this.shcxSj = shcxSj;
    this.sjLayout = sjLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomageFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomageFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching yet;
    // attaching happens just below, so bind runs on the same detached view in both cases.
    View root = inflater.inflate(R.layout.layout_homage_function, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomageFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fuwu_layout;
      LinearLayout fuwuLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuwuLayout == null) {
        break missingId;
      }

      id = R.id.share_app;
      ImageView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.share_app_fw;
      ImageView shareAppFw = ViewBindings.findChildViewById(rootView, id);
      if (shareAppFw == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      LinearLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.share_app_sj;
      ImageView shareAppSj = ViewBindings.findChildViewById(rootView, id);
      if (shareAppSj == null) {
        break missingId;
      }

      id = R.id.shcx_sj;
      ImageView shcxSj = ViewBindings.findChildViewById(rootView, id);
      if (shcxSj == null) {
        break missingId;
      }

      id = R.id.sj_layout;
      LinearLayout sjLayout = ViewBindings.findChildViewById(rootView, id);
      if (sjLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutHomageFunctionBinding((LinearLayout) rootView, fuwuLayout, shareApp,
          shareAppFw, shareAppLayout, shareAppSj, shcxSj, sjLayout);
    }
    // id still holds the last id tried, which is the first one not found. For example, if only
    // share_app is absent, fuwu_layout passes and the message names share_app, in the
    // package:id/share_app form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
