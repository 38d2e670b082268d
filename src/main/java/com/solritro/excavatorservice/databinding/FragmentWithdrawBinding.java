/*
 * Wraps fragment_withdraw, a LinearLayout root with four TextViews, a LinearLayout, a RecyclerView
 * and an ActionBarCommon toolbar, exposing each as a final field. Callers either inflate, which
 * creates the tree, attaches it when asked and then binds, or call bind on an existing root. bind
 * checks seven ids in order and throws a NullPointerException naming the first absent one, so a
 * returned instance always has every field set.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindStatus;

  /**
   * Typed as LinearLayout, the same class as the root, but it is a distinct child found by its own
   * id, not the root.
   */
  @NonNull
  public final LinearLayout bingWx;

  @NonNull
  public final TextView point;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView wxName;

  /**
   * Seven children plus the root, all stored without further checks; bind has already verified
   * each.
   */
  private FragmentWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView bindStatus,
      @NonNull LinearLayout bingWx, @NonNull TextView point, @NonNull RecyclerView recyclerView,
      @NonNull TextView submit, @NonNull ActionBarCommon toolbar, @NonNull TextView wxName) {
    this.rootView = rootView;
    this.bindStatus = bindStatus;
    this.bingWx = bingWx;
    this.point = point;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.toolbar = toolbar;
    this.wxName = wxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves its id for the error.
    int id;
    missingId: {
      // bind_status and bing_wx differ by one letter; the two lookups are independent and each id
      // must exist in the layout.
      id = R.id.bind_status;
      TextView bindStatus = ViewBindings.findChildViewById(rootView, id);
      if (bindStatus == null) {
        break missingId;
      }

      id = R.id.bing_wx;
      LinearLayout bingWx = ViewBindings.findChildViewById(rootView, id);
      if (bingWx == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wx_name;
      TextView wxName = ViewBindings.findChildViewById(rootView, id);
      if (wxName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is anything but a LinearLayout.
      return new FragmentWithdrawBinding((LinearLayout) rootView, bindStatus, bingWx, point,
          recyclerView, submit, toolbar, wxName);
    }
    // Converts the int id back into its full resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
