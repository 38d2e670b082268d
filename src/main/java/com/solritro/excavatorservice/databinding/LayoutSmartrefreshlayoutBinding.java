/*
 * Wraps the view tree inflated from layout_smartrefreshlayout, whose root is a SmartRefreshLayout,
 * and exposes that root along with a nested binding for the child with id smf_layout. Both inflate
 * overloads end in bind. bind resolves that child and hands its subtree to
 * LayoutRecyclerviewBinding.bind, so a caller receives either a fully wired object or an exception
 * naming the view that was not found.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.excavatorservice.R;

public final class LayoutSmartrefreshlayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as refreshLayout, because bind passes the one root view for both
   * arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutRecyclerviewBinding smfLayout;

  private LayoutSmartrefreshlayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutRecyclerviewBinding smfLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.smfLayout = smfLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartrefreshlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_* attributes on the root are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartrefreshlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that parent's type, but
    // attaching is done by the step below, so inflate returns the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_smartrefreshlayout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartrefreshlayoutBinding bind(@NonNull View rootView) {
    // The root is itself the refresh layout, so a root of any other type fails here with
    // ClassCastException before any child lookup runs.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.smf_layout;
      View smfLayout = ViewBindings.findChildViewById(rootView, id);
      if (smfLayout == null) {
        break missingId;
      }
      // The found child's subtree is bound by LayoutRecyclerviewBinding, and any exception from
      // that bind passes straight out of this method.
      LayoutRecyclerviewBinding binding_smfLayout = LayoutRecyclerviewBinding.bind(smfLayout);

      return new LayoutSmartrefreshlayoutBinding((SmartRefreshLayout) rootView, refreshLayout,
          binding_smfLayout);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads like
    // "...:id/smf_layout" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
