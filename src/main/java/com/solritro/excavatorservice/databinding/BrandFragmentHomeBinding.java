/*
 * Binds brand_fragment_home, whose LinearLayout root contains an included banner header, a
 * RecyclerView and a TabLayout. bind looks up the include as a plain View and hands it to
 * LayoutHeaderBannerBinding.bind to get a nested binding. It then resolves the other two children.
 * A missing view at any step aborts with its resource name.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solritro.excavatorservice.R;

/**
 * Binding for brand_fragment_home; bheader wraps the included banner header.
 */
public final class BrandFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutHeaderBannerBinding bheader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private BrandFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBannerBinding bheader, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bheader = bheader;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bheader;
      // Typed as plain View, since it is only handed to LayoutHeaderBannerBinding.bind below. If
      // that call throws, recyclerView and tabLayout are never looked up.
      View bheader = ViewBindings.findChildViewById(rootView, id);
      if (bheader == null) {
        break missingId;
      }
      LayoutHeaderBannerBinding binding_bheader = LayoutHeaderBannerBinding.bind(bheader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after all lookups, so a wrong root class surfaces
      // only once every child has been found.
      return new BrandFragmentHomeBinding((LinearLayout) rootView, binding_bheader, recyclerView,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
