/*
 * Gives typed access to the layout_roledetail_title layout: a RelativeLayout root with three
 * ImageViews, ivBack, roleCollect and roleShare, and a TextView, roleTitle. The inflate methods
 * end in bind. bind resolves the four children in turn and returns a holder only when all are
 * present; otherwise it throws with the first missing ID.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class LayoutRoledetailTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView roleCollect;

  @NonNull
  public final ImageView roleShare;

  @NonNull
  public final TextView roleTitle;

  private LayoutRoledetailTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView roleCollect, @NonNull ImageView roleShare, @NonNull TextView roleTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.roleCollect = roleCollect;
    this.roleShare = roleShare;
    this.roleTitle = roleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoledetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false, so the result is a detached root that the
    // caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoledetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_roledetail_title, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoledetailTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.role_collect;
      ImageView roleCollect = ViewBindings.findChildViewById(rootView, id);
      if (roleCollect == null) {
        break missingId;
      }

      id = R.id.role_share;
      ImageView roleShare = ViewBindings.findChildViewById(rootView, id);
      if (roleShare == null) {
        break missingId;
      }

      id = R.id.role_title;
      TextView roleTitle = ViewBindings.findChildViewById(rootView, id);
      if (roleTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new LayoutRoledetailTitleBinding((RelativeLayout) rootView, ivBack, roleCollect,
          roleShare, roleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
