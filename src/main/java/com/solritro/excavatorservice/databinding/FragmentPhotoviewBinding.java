/*
 * Binds the fragment_photoview layout to a LinearLayout root, an ActionBarCommon toolbar and a
 * HackyViewPager. Unlike the other bindings in this set, the toolbar is looked up first and
 * viewPager second. Whichever is missing first is named in the NullPointerException that bind
 * throws.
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
import com.solritro.excavatorservice.widget.view.HackyViewPager;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPhotoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final HackyViewPager viewPager;

  private FragmentPhotoviewBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarCommon toolbar, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is then added with
    // addView.
    View root = inflater.inflate(R.layout.fragment_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoviewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      // If toolbar is missing, viewPager is never searched and the exception names toolbar.
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both children were found by this point, and the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentPhotoviewBinding((LinearLayout) rootView, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
