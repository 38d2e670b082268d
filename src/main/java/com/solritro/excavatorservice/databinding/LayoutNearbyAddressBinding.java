/*
 * Binds the layout_nearby_address resource: a LinearLayout root holding a SmartRefreshLayout, an
 * ActionBarCommon toolbar, and an included layout wrapped in its own LayoutRecyclerviewBinding.
 * bind resolves refreshLayout, smf_layout and toolbar in that order. The included view is found
 * here as a plain View and then handed to LayoutRecyclerviewBinding.bind, so its inner views are
 * resolved by that class, not this one.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class LayoutNearbyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a view; its root is the view found under smf_layout.
   */
  @NonNull
  public final LayoutRecyclerviewBinding smfLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  private LayoutNearbyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutRecyclerviewBinding smfLayout,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.smfLayout = smfLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nearby_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because its typed children are read by the nested bind call
      // below.
      id = R.id.smf_layout;
      View smfLayout = ViewBindings.findChildViewById(rootView, id);
      if (smfLayout == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so an exception from the nested bind is raised even when
      // toolbar is also absent. Nothing here catches it.
      LayoutRecyclerviewBinding binding_smfLayout = LayoutRecyclerviewBinding.bind(smfLayout);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutNearbyAddressBinding((LinearLayout) rootView, refreshLayout,
          binding_smfLayout, toolbar);
    }
    // Reports only ids looked up in this method; a failure inside the nested bind does not pass
    // through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
